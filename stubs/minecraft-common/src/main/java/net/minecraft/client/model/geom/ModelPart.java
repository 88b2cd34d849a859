// Stand-in, Minecraft 1.20.1 and 1.21: a baked model part, from its mesh.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.MeshDefinition;

public record ModelPart(MeshDefinition mesh) {}
