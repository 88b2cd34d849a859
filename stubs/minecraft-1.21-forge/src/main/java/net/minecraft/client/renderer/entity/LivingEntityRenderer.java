// Stand-in, Minecraft 1.21: a living entity's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; }
    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
    @Override public M getModel() { return model; }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Always uses a translucent type and never poses, rotates or scales the model, unlike
        // Minecraft.
        model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityTranslucent(getTextureLocation(entity))), packedLight, getOverlayCoords(entity, 0.0F), -1);
        for (RenderLayer<T, M> layer : layers) layer.render(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, getBob(entity, partialTick), 0.0F, 0.0F);
    }

    /**
     * Always false, unlike Minecraft, which checks the entity's name.
     */
    public static boolean isEntityUpsideDown(LivingEntity entity) { return false; }
    protected float getBob(T entity, float partialTick) { return entity.tickCount + partialTick; }
    protected void setupRotations(T entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick, float scale) {}
    protected void scale(T entity, PoseStack poseStack, float partialTick) {}
    /**
     * Always 0, unlike Minecraft.
     */
    public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) { return 0; }
    protected float getWhiteOverlayProgress(T entity, float partialTick) { return 0.0F; }
}
