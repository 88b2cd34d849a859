// Stand-in for Minecraft 1.20.1 (host, not rebuilt): a text component.
package net.minecraft.network.chat;

public record Component(String getString) {}
