// Stand-in, Minecraft 1.21: the layer definitions, vanilla and registered.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class LayerDefinitions {
    /**
     * Two entries; Minecraft's createRoots covers every vanilla layer.
     */
    public static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>(Map.of(
            ModelLayers.PLAYER_SLIM_INNER_ARMOR, LayerDefinition.create(new MeshDefinition(true), 64, 32),
            ModelLayers.PLAYER_SLIM_OUTER_ARMOR, LayerDefinition.create(new MeshDefinition(true), 64, 32)));
}
