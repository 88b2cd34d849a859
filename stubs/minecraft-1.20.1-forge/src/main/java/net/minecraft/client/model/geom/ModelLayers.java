// Stand-in, Minecraft 1.20.1: the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171167_ = new ModelLayerLocation(new ResourceLocation("player_slim"), "inner_armor");
    public static final ModelLayerLocation f_171168_ = new ModelLayerLocation(new ResourceLocation("player_slim"), "outer_armor");
}
