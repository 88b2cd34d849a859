// Stand-in, Minecraft 1.20.1 and 1.21: a sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {}
