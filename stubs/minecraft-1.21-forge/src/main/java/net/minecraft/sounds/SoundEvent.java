// Stand-in, Minecraft 1.21: a sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {}
