// Stand-in, Minecraft 1.20.1 and 1.21: a model layer's name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
