// Stand-in, Minecraft 1.20.1: a text component.
package net.minecraft.network.chat;

public record Component(String getString) {}
