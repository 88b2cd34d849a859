// Stand-in for Minecraft 1.20.1 (host, not rebuilt): a particle type.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {}
