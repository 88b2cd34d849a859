// Stand-in, Minecraft 1.21: the particle types the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions SCULK_SOUL = new ParticleOptions("sculk_soul");
}
