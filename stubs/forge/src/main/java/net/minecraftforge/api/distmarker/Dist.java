// Stand-in for Forge (loader, not rebuilt; compiled into each Forge port's Minecraft stand-in): the sides.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
