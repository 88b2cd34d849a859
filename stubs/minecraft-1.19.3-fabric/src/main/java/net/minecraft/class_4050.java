// Stand-in, Minecraft 1.19.3: entity poses.
package net.minecraft;

public enum class_4050 { field_18076, field_18078 }
