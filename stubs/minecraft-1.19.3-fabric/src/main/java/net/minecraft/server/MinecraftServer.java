// Stand-in, Minecraft 1.19.3: the server.
package net.minecraft.server;

public class MinecraftServer {}
