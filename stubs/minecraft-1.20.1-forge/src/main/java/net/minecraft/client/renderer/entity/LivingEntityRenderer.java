// Stand-in, Minecraft 1.20.1: a living entity's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.f_115290_ = model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override public M getModel() { return f_115290_; }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        float bob = m_6930_(entity, partialTick);
        m_7523_(entity, poseStack, bob, Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_), partialTick);
        m_7546_(entity, poseStack, partialTick);
        boolean bodyVisible = m_5933_(entity);
        boolean translucent = !bodyVisible && !entity.m_20177_(Minecraft.m_91087_().f_91074_);
        RenderType renderType = m_7225_(entity, bodyVisible, translucent, Minecraft.m_91087_().m_91314_(entity));
        // The model is never prepared or animated before it is drawn, unlike Minecraft, which
        // calls both steps first.
        if (renderType != null) f_115290_.m_7695_(poseStack, buffer.m_6299_(renderType), packedLight, m_115338_(entity, m_6931_(entity, partialTick)), 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
        if (!entity.m_5833_()) for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, bob, 0.0F, 0.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    public static boolean m_194453_(LivingEntity entity) { return false; }
    protected float m_115342_(T entity, float partialTick) { return 0.0F; }
    protected float m_6930_(T entity, float partialTick) { return entity.f_19797_ + partialTick; }
    /**
     * Left empty, unlike Minecraft, which turns the body by its yaw and tips over dying mobs.
     */
    protected void m_7523_(T entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick) {}
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
    /**
     * Always true, unlike Minecraft, which hides invisible entities.
     */
    protected boolean m_5933_(T entity) { return true; }
    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) { return bodyVisible || translucent ? RenderType.m_110473_(m_5478_(entity)) : null; }
    /**
     * Always 0, unlike Minecraft, which packs the hurt and white-flash state.
     */
    public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) { return 0; }
    protected float m_6931_(T entity, float partialTick) { return 0.0F; }
}
