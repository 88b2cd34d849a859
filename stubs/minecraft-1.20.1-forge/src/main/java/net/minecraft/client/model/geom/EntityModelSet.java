// Stand-in, Minecraft 1.20.1: bakes the layer definitions.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Ignores the texture size, which Minecraft's bakeRoot bakes with.
 */
public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = LayerDefinitions.ROOTS.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return new ModelPart(definition.mesh());
    }
}
