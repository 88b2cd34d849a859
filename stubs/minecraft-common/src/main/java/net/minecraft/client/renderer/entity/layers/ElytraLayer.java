// Stand-in, Minecraft 1.20.1 and 1.21: a vanilla layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Draws no elytra; render is only RenderLayer's recorder.
     */
    public ElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet models) { super(parent); }
}
