// Stand-in, Minecraft 1.21: the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER_SLIM_INNER_ARMOR = new ModelLayerLocation(ResourceLocation.parse("player_slim"), "inner_armor");
    public static final ModelLayerLocation PLAYER_SLIM_OUTER_ARMOR = new ModelLayerLocation(ResourceLocation.parse("player_slim"), "outer_armor");
}
