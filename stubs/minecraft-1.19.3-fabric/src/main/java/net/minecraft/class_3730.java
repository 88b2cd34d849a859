// Stand-in, Minecraft 1.19.3: the spawn reasons.
package net.minecraft;

public enum class_3730 {}
