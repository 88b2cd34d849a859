// Stand-in, Minecraft 1.21: an entity model; keeps what it drew.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public boolean young;
    public boolean riding;
    public VertexConsumer buffer;
    public int color;

    public void prepareMobModel(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    /**
     * Abstract in Minecraft; here it only stores buffer and colour.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) { this.buffer = buffer; this.color = color; }
}
