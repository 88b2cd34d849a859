// Stand-in, Minecraft 1.21: makes a renderer from the client's context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Three parts only; Minecraft's also holds the dispatcher, resource manager and font.
     */
    record Context(EntityModelSet getModelSet, ModelManager getModelManager, ItemInHandRenderer getItemInHandRenderer) {
        public ModelPart bakeLayer(ModelLayerLocation location) { return getModelSet.bakeLayer(location); }
    }
}
