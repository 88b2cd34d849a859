// Stand-in, Minecraft 1.20.1: a synced data type.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {}
