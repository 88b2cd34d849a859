// Stand-in for Minecraft 1.20.1 (host, not rebuilt): a baked model part, from its mesh.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.MeshDefinition;

public record ModelPart(MeshDefinition mesh) {}
