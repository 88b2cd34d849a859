// Stand-in, Minecraft 1.20.1 and 1.21: mob categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
