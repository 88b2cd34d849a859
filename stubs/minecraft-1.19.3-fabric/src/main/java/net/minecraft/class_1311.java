// Stand-in, Minecraft 1.19.3: the spawn groups.
package net.minecraft;

public enum class_1311 { field_6302, field_6294, field_17715 }
