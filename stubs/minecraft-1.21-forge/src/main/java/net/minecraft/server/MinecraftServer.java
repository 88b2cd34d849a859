// Stand-in, Minecraft 1.21: the server.
package net.minecraft.server;

public class MinecraftServer {}
