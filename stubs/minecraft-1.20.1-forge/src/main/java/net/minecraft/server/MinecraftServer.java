// Stand-in for Minecraft 1.20.1 (host, not rebuilt): the server.
package net.minecraft.server;

public class MinecraftServer {}
