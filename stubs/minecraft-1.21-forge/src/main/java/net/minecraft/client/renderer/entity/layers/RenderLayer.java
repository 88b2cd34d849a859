// Stand-in, Minecraft 1.21: a layer; keeps its tick, age and yaw.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    public float[] drawn;

    public RenderLayer(RenderLayerParent<T, M> parent) {}
    /**
     * Vanilla declares render abstract; this stub draws nothing and stores partialTick, ageInTicks
     * and netHeadYaw in drawn.
     */
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) { drawn = new float[] {partialTick, ageInTicks, netHeadYaw}; }
}
