/*
 * Takes over LivingEntityRenderer's render for flagged PathfinderMobs that are not Drowned. It
 * repeats the same rendering sequence, but passes fixed colour values to the model's draw call,
 * then cancels the target method; every other entity is left to it. The shadowed fields and
 * methods give this copy the renderer's model, its layer list and its per-entity hooks, so
 * subclass overrides of those hooks still apply. The steps run in a set order: model fields, yaw
 * and pitch, pose-stack transforms, the two limb-driven model calls, the body draw, the layers,
 * and then the superclass render.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Declares the same supertypes as LivingEntityRenderer, so the shadowed members and the
 * super.m_7392_ call type-check against it.
 */
@SuppressWarnings("unused")
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {

    @Shadow @Final protected M f_115290_;

    @Shadow
    abstract float m_115342_(T entity, float partialTicks);
    /**
     * True only when the entity is a player or passes m_8077_ and its name, after
     * ChatFormatting.m_126649_, is "Dinnerbone" or "Grumm"; a player must also pass
     * m_36170_(CAPE).
     */
    @Shadow
    public static boolean m_194453_(LivingEntity entity) {
        if (entity instanceof Player || entity.m_8077_()) {
            String s = ChatFormatting.m_126649_(entity.m_7755_().getString());
            if ("Dinnerbone".equals(s) || "Grumm".equals(s)) {
                return !(entity instanceof Player) || ((Player)entity).m_36170_(PlayerModelPart.CAPE);
            }
        }

        return false;
    }

    @Shadow @Final protected List<RenderLayer<T, M>> f_115291_;

    protected LivingEntityRendererMixin(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Shadow abstract float m_6930_(T entity, float partialTicks);

    @Shadow abstract void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks);

    @Shadow abstract void m_7546_(T entity, PoseStack poseStack, float partialTicks);

    @Shadow abstract boolean m_5933_(T entity);

    @Shadow abstract RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing);

    @Shadow abstract float m_6931_(T entity, float partialTicks);

    // warden victims are drawn with a blue-green tint
    @Inject(at = @At("HEAD"), method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", cancellable = true)
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo info) {
            // Drowned are excluded even when flagged, and info.cancel() is reached only inside
            // this branch, so non-matching entities render through the target method.
            if (entity instanceof PathfinderMob && !(entity instanceof Drowned) && ((LivingEntityModifier) entity).getKilledByWarden()) {
            poseStack.m_85836_();
            this.f_115290_.f_102608_ = this.m_115342_(entity, partialTicks);
            this.f_115290_.f_102609_ = entity.m_20159_();
            this.f_115290_.f_102610_ = entity.m_6162_();
            float bodyYaw = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
            float headYaw = Mth.m_14189_(partialTicks, entity.f_20886_, entity.f_20885_);
            // Head yaw relative to the body; this simple difference is kept when the entity is not
            // riding.
            float netHeadYaw = headYaw - bodyYaw;
            float clampedYaw;
            // When riding a LivingEntity, the body yaw follows the vehicle's, and the head offset
            // is clamped to ±85. For example, a wrapped offset of 100 clamps to 85 and bodyYaw
            // becomes headYaw - 85; since 85² = 7225 > 2500, it then moves 17 toward the head,
            // which leaves netHeadYaw = 68.
            if (entity.m_20159_() && entity.m_20202_() instanceof LivingEntity) {
                LivingEntity vehicle = (LivingEntity)entity.m_20202_();
                bodyYaw = Mth.m_14189_(partialTicks, vehicle.f_20884_, vehicle.f_20883_);
                netHeadYaw = headYaw - bodyYaw;
                clampedYaw = Mth.m_14177_(netHeadYaw);
                if (clampedYaw < -85.0F) {
                    clampedYaw = -85.0F;
                }

                if (clampedYaw >= 85.0F) {
                    clampedYaw = 85.0F;
                }

                bodyYaw = headYaw - clampedYaw;
                // 2500 is 50², so the extra 20% shift applies only when the clamped offset is
                // beyond ±50.
                if (clampedYaw * clampedYaw > 2500.0F) {
                    bodyYaw += clampedYaw * 0.2F;
                }

                netHeadYaw = headYaw - bodyYaw;
            }

            float headPitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
            // Both angles are negated only for entities that m_194453_ accepts; the negated values
            // go on to m_6973_ and to every layer.
            if (m_194453_(entity)) {
                headPitch *= -1.0F;
                netHeadYaw *= -1.0F;
            }

            float eyeOffset;
            // A sleeping entity with a non-null direction is shifted on X and Z, against that
            // direction, by m_20236_(STANDING) minus 0.1; with a null direction nothing moves.
            if (entity.m_217003_(Pose.SLEEPING)) {
                Direction direction = entity.m_21259_();
                if (direction != null) {
                    eyeOffset = entity.m_20236_(Pose.STANDING) - 0.1F;
                    poseStack.m_252880_(-direction.m_122429_() * eyeOffset, 0.0F, -direction.m_122431_() * eyeOffset);
                }
            }

            // Computed once and reused by m_7523_, m_6973_ and each layer, so all of them see the
            // same value for this frame.
            float bob = this.m_6930_(entity, partialTicks);
            this.m_7523_(entity, poseStack, bob, bodyYaw, partialTicks);
            // The X and Y flip comes before the translation, so the -1.501 Y shift is applied in
            // flipped space, which is +1.501 in the space before the scale.
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            this.m_7546_(entity, poseStack, partialTicks);
            poseStack.m_85837_(0.0D, -1.501F, 0.0D);
            float limbSpeed = 0.0F;
            float limbPosition = 0.0F;
            // Limb values stay 0 when riding or when m_6084_ is false. Otherwise limbPosition is
            // tripled for m_6162_ entities and limbSpeed is capped at 1, so 1.4 becomes 1.0.
            if (!entity.m_20159_() && entity.m_6084_()) {
                limbSpeed = entity.f_267362_.m_267711_(partialTicks);
                limbPosition = entity.f_267362_.m_267590_(partialTicks);
                if (entity.m_6162_()) {
                    limbPosition *= 3.0F;
                }

                if (limbSpeed > 1.0F) {
                    limbSpeed = 1.0F;
                }
            }

            this.f_115290_.m_6839_(entity, limbPosition, limbSpeed, partialTicks);
            this.f_115290_.m_6973_(entity, limbPosition, limbSpeed, bob, netHeadYaw, headPitch);
            Minecraft minecraft = Minecraft.m_91087_();
            boolean bodyVisible = this.m_5933_(entity);
            // True only when m_5933_ reports the body hidden and m_20177_ is false for the local
            // player; it selects alpha 0.15 instead of 1.0 in the draw below.
            boolean translucent = !bodyVisible && !entity.m_20177_(minecraft.f_91074_);
            boolean glowing = minecraft.m_91314_(entity);
            RenderType rendertype = this.m_7225_(entity, bodyVisible, translucent, glowing);
            // A null render type skips only the body draw; the layers below are still drawn.
            if (rendertype != null) {
                VertexConsumer vertexconsumer = buffer.m_6299_(rendertype);
                int overlay = LivingEntityRenderer.m_115338_(entity, this.m_6931_(entity, partialTicks));
                // The three colour arguments are constants, so every matching mob gets the same
                // colour; only alpha varies, with translucent.
                this.f_115290_.m_7695_(poseStack, vertexconsumer, packedLight, overlay, 0.1333f, 0.3490f, 0.4117f, translucent ? 0.15F : 1.0F);
            }

            // When m_5833_ is true, all layers are skipped; otherwise each layer gets the same
            // limb, bob and head values as the body.
            if (!entity.m_5833_()) {
                Iterator layerIterator = this.f_115291_.iterator();

                while(layerIterator.hasNext()) {
                    RenderLayer<T, M> renderlayer = (RenderLayer)layerIterator.next();
                    renderlayer.m_6494_(poseStack, buffer, packedLight, entity, limbPosition, limbSpeed, partialTicks, bob, netHeadYaw, headPitch);
                }
            }

            // Pairs with m_85836_ at the top of the branch, so the two calls must be added or
            // removed together; the superclass render then runs outside the transforms set above.
            poseStack.m_85849_();
            // Called directly because info.cancel() skips the rest of the target method, so the
            // superclass render would not otherwise run for these mobs.
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);

            info.cancel();
        }
    }
}
