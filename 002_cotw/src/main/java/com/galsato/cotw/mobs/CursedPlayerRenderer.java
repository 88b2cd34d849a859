/*
 * Draws CursedPlayer with CursedPlayerModel from the client model layer and registers four feature
 * renderers. method_4072 interpolates yaw, pitch and limb motion by partialTicks, applies the
 * entity transforms and draws the model in a fixed tint. It then runs each feature inside the same
 * matrix push and pop. method_3931 picks the texture from the entity's stored location, falling
 * back to a fixed skin.
 */
package com.galsato.cotw.mobs;

import com.galsato.cotw.ClientInit;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_927;
import net.minecraft.class_970;
import net.minecraft.class_976;
import net.minecraft.class_979;
import net.minecraft.class_989;

public class CursedPlayerRenderer extends class_927<CursedPlayer, CursedPlayerModel<CursedPlayer>> {

    private static final class_2960 TEXTURE = new class_2960("textures/entity/alex.png");

    public CursedPlayerRenderer(class_5617.class_5618 context) {
        super(context, new CursedPlayerModel<CursedPlayer>(context.method_32167(ClientInit.CURSED_PLAYER_MODEL_LAYER), true),
                0.5f);
        this.method_4046(new class_970(this, new class_572(context.method_32167(class_5602.field_27582)), new class_572(context.method_32167(class_5602.field_27583))));
        this.method_4046(new class_976(this, context.method_32170(), context.method_43338()));
        this.method_4046(new class_979(this, context.method_32170()));
        this.method_4046(new class_989(this, context.method_43338()));
    }
    
    @Override
    public void method_4072(CursedPlayer mobEntity, float yaw, float partialTicks, class_4587 matrixStack,
    class_4597 vertexConsumerProvider, int light) {
        // Both model flags are reset to false at the start of every frame, before any drawing.
        this.field_4737.field_3448 = false;
        this.field_4737.field_3449 = false;

        // Pairs with method_22909 at the end, so every transform below affects only this entity.
        matrixStack.method_22903();
        // The model buffer comes from the client's global buffers, using a layer built from
        // method_3931's texture. Features get vertexConsumerProvider instead.
        class_4588 vertexConsumer = class_310.method_1551().method_22940().method_23000()
                .getBuffer(class_1921.method_23580(this.method_3931(mobEntity)));

        float bodyYaw = class_3532.method_17821(partialTicks, mobEntity.field_6220, mobEntity.field_6283);
        float headYaw = class_3532.method_17821(partialTicks, mobEntity.field_6259, mobEntity.field_6241);
        // Head yaw relative to the body; for example, body 30 and head 50 give 20.
        float netHeadYaw = headYaw - bodyYaw;

        float headPitch = class_3532.method_16439(partialTicks, mobEntity.field_6004, mobEntity.method_36455());
        if (method_38563(mobEntity)) {
            headPitch *= -1.0F;
            netHeadYaw *= -1.0F;
        }

        float bob = this.method_4045(mobEntity, partialTicks);
        this.method_4058(mobEntity, matrixStack, bob, bodyYaw, partialTicks);
        // Scaling by -1 on X and Y mirrors the model before the -1.501 vertical shift that follows
        // method_4042.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        this.method_4042(mobEntity, matrixStack, partialTicks);
        matrixStack.method_22904(0.0D, -1.501F, 0.0D);
        float limbSpeed = 0.0F;
        float limbPosition = 0.0F;
        // Limb values stay 0 unless method_5805 holds. limbPosition steps back by (1 -
        // partialTicks) of field_6225; for example, partialTicks 0.25 subtracts 0.75 * field_6225.
        // It is tripled when method_6109 holds, and limbSpeed is clamped to at most 1.
        if (mobEntity.method_5805()) {
            limbSpeed = class_3532.method_16439(partialTicks, mobEntity.field_6211, mobEntity.field_6225);
            limbPosition = mobEntity.field_6249 - mobEntity.field_6225 * (1.0F - partialTicks);
            if (mobEntity.method_6109()) {
                limbPosition *= 3.0F;
            }

            if (limbSpeed > 1.0F) {
                limbSpeed = 1.0F;
            }
        }

        this.field_4737.method_17086(mobEntity, limbPosition, limbSpeed, partialTicks);
        this.field_4737.method_17087(mobEntity, limbPosition, limbSpeed, bob, netHeadYaw, headPitch);
        int overlay = method_23622(mobEntity, this.method_23185(mobEntity, partialTicks));
        // The red, green and blue factors are fixed with alpha 1, so every texture is drawn with
        // the same tint.
        this.field_4737.method_2828(matrixStack, vertexConsumer, light,overlay, 0.1333f, 0.3490f, 0.4117f, 1.0f);
        // Features receive the same limb, bob and head values as the model, so their parts follow
        // its pose.
        for (class_3887<CursedPlayer, CursedPlayerModel<CursedPlayer>> feature : this.field_4738) feature.method_4199(matrixStack, vertexConsumerProvider, light, mobEntity, limbPosition, limbSpeed, partialTicks, bob, netHeadYaw, headPitch);
        matrixStack.method_22909();
    }
    
    @Override
    public class_2960 method_3931(CursedPlayer entity) {
        // getLocation starts as an empty string from method_5693, which selects TEXTURE. Any other
        // value is used directly as the texture identifier.
        if(!entity.getLocation().isEmpty())
        {
            return new class_2960(entity.getLocation());
        }
        return TEXTURE;
    }

}
