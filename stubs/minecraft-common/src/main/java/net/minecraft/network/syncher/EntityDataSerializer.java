// Stand-in, Minecraft 1.20.1 and 1.21: a synced data type.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {}
