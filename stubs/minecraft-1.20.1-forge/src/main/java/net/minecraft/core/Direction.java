// Stand-in, Minecraft 1.20.1: a direction.
package net.minecraft.core;

public enum Direction {
    NORTH;
    public int m_122429_() { return 0; }
    public int m_122431_() { return -1; }
}
