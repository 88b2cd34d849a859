// Stand-in, Minecraft 1.20.1 and 1.21: a model's mesh; only whether it has slim arms.
package net.minecraft.client.model.geom.builders;

public record MeshDefinition(boolean slim) {}
