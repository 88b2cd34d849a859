// Stand-in, Minecraft 1.20.1: the layer definitions, vanilla and registered.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class LayerDefinitions {
    /**
     * Holds just two layers, unlike Minecraft, which builds the layer for every vanilla model.
     */
    public static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>(Map.of(
            ModelLayers.f_171167_, LayerDefinition.m_171565_(new MeshDefinition(true), 64, 32),
            ModelLayers.f_171168_, LayerDefinition.m_171565_(new MeshDefinition(true), 64, 32)));
}
