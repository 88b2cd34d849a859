// Stand-in, Minecraft 1.21: a block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {}
