/*
 * Takes over rendering of flagged class_1314 entities other than class_1551, drawing their model
 * with one fixed colour tint; every other entity renders normally. The replacement pushes a
 * matrix, fills the model's state, works out body and head yaw, pitch and limb animation, applies
 * the transforms through the shadowed renderer methods, draws the body and then each feature
 * layer, and pops the matrix. It finishes by calling the class_897 render and cancelling, so the
 * regular body draw does not follow. Every shadowed member must match the target class, or the
 * mixin fails to apply.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1551;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("all")
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {

	protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
		super(ctx);
	}
	@Shadow @Final protected M field_4737;
	@Shadow abstract float method_4044(T entity, float tickDelta);
	@Shadow public static boolean method_38563(class_1309 entity) {return false;}
	@Shadow abstract float method_4045(T entity, float tickDelta);
	@Shadow abstract void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta);
	@Shadow abstract void method_4042(T entity, class_4587 matrices, float amount);
	@Shadow abstract boolean method_4056(T entity);
	@Shadow abstract class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline);
	@Shadow @Final protected List<class_3887<T, M>> field_4738;
	@Shadow abstract float method_23185(T entity, float tickDelta);
	
	@Inject(at = @At("HEAD"), method =  "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", cancellable = true)
    public void render(T livingEntity, float yaw, float partialTicks, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo info) {
		
		if (livingEntity instanceof class_1314 && !(livingEntity instanceof class_1551) && ((LivingEntityModifier)livingEntity).getKilledByWarden()) {
	        // This push must be balanced by the pop near the end; an early exit between them would
	        // leave the matrix stack unbalanced.
	        matrixStack.method_22903();
            this.field_4737.field_3447 = this.method_4044(livingEntity, partialTicks);
            this.field_4737.field_3449 = livingEntity.method_5765();
            this.field_4737.field_3448 = livingEntity.method_6109();
            // Both yaws are interpolated between the previous and current tick by partialTicks, so
            // the pose moves smoothly between ticks.
            float bodyYaw = class_3532.method_17821(partialTicks, livingEntity.field_6220, livingEntity.field_6283);
            float headYaw = class_3532.method_17821(partialTicks, livingEntity.field_6259, livingEntity.field_6241);
            float netHeadYaw = headYaw - bodyYaw;
            // When riding a class_1309, body yaw follows the vehicle and the head is kept within
            // 85 degrees of it.
            if (livingEntity.method_5765() && livingEntity.method_5854() instanceof class_1309) {
                class_1309 vehicle = (class_1309)livingEntity.method_5854();
                bodyYaw = class_3532.method_17821(partialTicks, vehicle.field_6220, vehicle.field_6283);
                netHeadYaw = headYaw - bodyYaw;
                float clampedYaw = class_3532.method_15393(netHeadYaw);
                if (clampedYaw < -85.0F) {
                    clampedYaw = -85.0F;
                }

                if (clampedYaw >= 85.0F) {
                    clampedYaw = 85.0F;
                }

                bodyYaw = headYaw - clampedYaw;
                // 2500 is 50 squared, so beyond 50 degrees the body turns 20% toward the head.
                // Example: net yaw 70 stays 70 after clamping, bodyYaw becomes headYaw minus 70
                // plus 14, and the net head yaw becomes 56.
                if (clampedYaw * clampedYaw > 2500.0F) {
                    bodyYaw += clampedYaw * 0.2F;
                }

                netHeadYaw = headYaw - bodyYaw;
            }

            float headPitch = class_3532.method_16439(partialTicks, livingEntity.field_6004, livingEntity.method_36455());
            // Both head angles are negated together when method_38563 holds, keeping yaw and pitch
            // consistent.
            if (method_38563(livingEntity)) {
                headPitch *= -1.0F;
                netHeadYaw *= -1.0F;
            }
			
            if (livingEntity.method_41328(class_4050.field_18078)) {
                class_2350 direction = livingEntity.method_18401();
                if (direction != null) {
                    // In pose field_18078 the body is shifted against the facing direction by the
                    // field_18076 eye height minus 0.1; for example, a direction with x of 1 and
                    // an eye height of 0.2 gives a shift of minus 0.1 along x.
                    float eyeOffset = livingEntity.method_18381(class_4050.field_18076) - 0.1F;
                    matrixStack.method_22904(-direction.method_10148() * eyeOffset, 0, -direction.method_10165() * eyeOffset);
                }
            }

            float bob = this.method_4045(livingEntity, partialTicks);
            this.method_4058(livingEntity, matrixStack, bob, bodyYaw, partialTicks);
            // This flip and the following translation must stay in this order, because the offset
            // is applied in the flipped space.
            matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
            this.method_4042(livingEntity, matrixStack, partialTicks);
            matrixStack.method_22904(0.0D, -1.501f, 0.0D);
            float limbSpeed = 0.0F;
            float limbPosition = 0.0F;
            // Limbs animate only when the entity is not riding and is alive; otherwise both values
            // stay 0 and the model holds still. The position is moved back by (1 minus
            // partialTicks) of the current speed, tripled when method_6109 holds, and the speed is
            // capped at 1.
            if (!livingEntity.method_5765() && livingEntity.method_5805()) {
                limbSpeed = class_3532.method_16439(partialTicks, livingEntity.field_6211, livingEntity.field_6225);
                limbPosition = livingEntity.field_6249 - livingEntity.field_6225 * (1.0F - partialTicks);
                if (livingEntity.method_6109()) {
                    limbPosition *= 3.0F;
                }

                if (limbSpeed > 1.0F) {
                    limbSpeed = 1.0F;
                }
            }

            this.field_4737.method_2816(livingEntity, limbPosition, limbSpeed, partialTicks);
            this.field_4737.method_2819(livingEntity, limbPosition, limbSpeed, bob, netHeadYaw, headPitch);
            class_310 minecraftClient = class_310.method_1551();
            boolean bodyVisible = this.method_4056(livingEntity);
            // An invisible body is still drawn translucent, at alpha 0.15, when method_5756 is
            // false for the client player; otherwise alpha is 1.
            boolean translucent = !bodyVisible && !livingEntity.method_5756(minecraftClient.field_1724);
            boolean glowing = minecraftClient.method_27022(livingEntity);
            class_1921 renderLayer = this.method_24302(livingEntity, bodyVisible, translucent, glowing);
            // A null layer skips only the body; the feature layers below still run.
            if (renderLayer != null) {
                class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(renderLayer);
                int overlay = class_922.method_23622(livingEntity, this.method_23185(livingEntity, partialTicks));
                // Every vertex gets the same RGB of 0.1333, 0.349 and 0.4117, which is what gives
                // flagged mobs their look.
                this.field_4737.method_2828(matrixStack, vertexConsumer, light, overlay, 0.1333f, 0.349f, 0.4117f,translucent ? 0.15F : 1.0F);
            }
            // Feature layers are drawn only when method_7325 is false for the entity.
            if (!livingEntity.method_7325()) {
                Iterator layerIterator = this.field_4738.iterator();

                while(layerIterator.hasNext()) {
                    class_3887<T, M> featureRenderer = (class_3887<T, M>)layerIterator.next();
                    featureRenderer.method_4199(matrixStack, vertexConsumerProvider, light, livingEntity, limbPosition, limbSpeed, partialTicks, bob, netHeadYaw, headPitch);
                }
            }
	        matrixStack.method_22909();
			// Delegates to class_897 for whatever the base renderer draws; the cancel afterwards
			// stops the body from being drawn a second time.
			super.method_3936(livingEntity, yaw, partialTicks, matrixStack, vertexConsumerProvider, light);
			info.cancel();
		}
		

	}
	
}
