// Stand-in for Minecraft 1.20.1 (host, not rebuilt): the parts of a player's skin.
package net.minecraft.world.entity.player;

public enum PlayerModelPart { CAPE }
