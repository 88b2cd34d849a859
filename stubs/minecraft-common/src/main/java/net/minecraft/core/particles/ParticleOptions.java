// Stand-in, Minecraft 1.20.1 and 1.21: a particle type.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {}
