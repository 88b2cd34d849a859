// Stand-in, Minecraft 1.20.1: the server.
package net.minecraft.server;

public class MinecraftServer {}
