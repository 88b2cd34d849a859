// Stand-in for Minecraft 1.20.1 (host, not rebuilt): a model's mesh; only whether it has slim arms.
package net.minecraft.client.model.geom.builders;

public record MeshDefinition(boolean slim) {}
