// Stand-in, Minecraft 1.20.1: the parts of a player's skin.
package net.minecraft.world.entity.player;

public enum PlayerModelPart { CAPE }
