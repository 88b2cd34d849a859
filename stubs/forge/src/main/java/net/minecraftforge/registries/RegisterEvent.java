// Stand-in, Forge: the registration event.
package net.minecraftforge.registries;

public class RegisterEvent {}
