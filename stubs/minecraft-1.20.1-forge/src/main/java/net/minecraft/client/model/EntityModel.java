// Stand-in, Minecraft 1.20.1: an entity model; keeps what it drew.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public float f_102608_;
    public boolean f_102609_;
    public boolean f_102610_;
    public VertexConsumer buffer;
    public float[] color;

    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    /**
     * Only keeps the buffer and colour it is given and draws nothing, unlike Minecraft, where this
     * method is abstract and each model draws its parts.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) { this.buffer = buffer; this.color = new float[] {red, green, blue, alpha}; }
}
