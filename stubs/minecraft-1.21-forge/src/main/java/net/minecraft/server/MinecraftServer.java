// Stand-in for Minecraft 1.21 (host, not rebuilt): the server.
package net.minecraft.server;

public class MinecraftServer {}
