// Stand-in, Minecraft 1.20.1: the particle types the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_235898_ = new ParticleOptions("sculk_soul");
}
