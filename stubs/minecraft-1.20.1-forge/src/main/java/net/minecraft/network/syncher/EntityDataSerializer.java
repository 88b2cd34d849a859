// Stand-in for Minecraft 1.20.1 (host, not rebuilt): a synced data type.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {}
