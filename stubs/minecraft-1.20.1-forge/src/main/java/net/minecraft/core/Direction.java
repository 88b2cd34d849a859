// Stand-in, Minecraft 1.20.1: a direction.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);
    private final int x, z;
    Direction(int x, int z) { this.x = x; this.z = z; }
    public int m_122429_() { return x; }
    public int m_122431_() { return z; }
}
