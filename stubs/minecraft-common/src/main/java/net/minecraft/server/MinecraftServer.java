// Stand-in, Minecraft 1.20.1 and 1.21: the server.
package net.minecraft.server;

public class MinecraftServer {}
