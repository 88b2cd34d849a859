// Stand-in for Forge (loader, not rebuilt; compiled into each Forge port's Minecraft stand-in): the registration event.
package net.minecraftforge.registries;

public class RegisterEvent {}
