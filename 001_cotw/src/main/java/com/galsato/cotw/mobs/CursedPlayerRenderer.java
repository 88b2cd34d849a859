/*
 * CursedPlayer is drawn as a player-shaped model wearing the skin of the player whose UUID it
 * holds, falling back to a bundled default texture. During rendering, m_5478_ looks the player up
 * in the client's player list and rebuilds the model with the slim or wide layer when the skin's
 * model type differs. m_7392_ then poses that model, draws it with a translucent render type and a
 * fixed colour tint, and finally runs the armour, head, elytra and held-item layers.
 */
package com.galsato.cotw.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class CursedPlayerRenderer extends LivingEntityRenderer<CursedPlayer, CursedPlayerModel<CursedPlayer>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/player/slim/steve.png");
    /**
     * Both flags belong to the renderer, not to an entity, so every CursedPlayer it draws shares
     * them. loadAgain forces one model rebuild on the first successful skin lookup.
     */
    public boolean slim = true;
    public boolean loadAgain = true;

    public CursedPlayerRenderer(EntityRendererProvider.Context context, boolean thinArms) {
        // thinArms only chooses the starting layer. m_5478_ can later replace the model to match
        // the actual skin.
        super(context, new CursedPlayerModel<>(thinArms ? context.m_174023_(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER) : context.m_174023_(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER), thinArms), 0.5f);


        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171167_)),
                new HumanoidModel(context.m_174023_(ModelLayers.f_171168_)), context.m_266367_()));
        this.m_115326_(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new ElytraLayer(this, context.m_174027_()));
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));


    }

    // Draws the body tinted translucent, then its layers.
    @Override
    public void m_7392_(CursedPlayer mobEntity, float entityYaw, float partialTick, PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight) {
        this.f_115290_.f_102610_ = false;
        this.f_115290_.f_102609_ = false;
        matrixStack.m_85836_();
        // Resolving the texture here can swap the model through m_5478_, so this must happen
        // before the model is posed and drawn below.
        VertexConsumer vertexConsumer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110473_(this.m_5478_(mobEntity)));
        float bodyYaw = Mth.m_14189_(partialTick, mobEntity.f_20884_, mobEntity.f_20883_);
        float headYaw = Mth.m_14189_(partialTick, mobEntity.f_20886_, mobEntity.f_20885_);
        // Both yaws are interpolated by partialTick between the previous and current values, and
        // the head yaw is taken relative to the body.
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = Mth.m_14179_(partialTick, mobEntity.f_19860_, mobEntity.m_146909_());
        if (m_194453_(mobEntity)) {

            headPitch *= -1.0F;
            netHeadYaw *= -1.0F;
        }

        float bob = this.m_6930_(mobEntity, partialTick);
        this.m_7523_(mobEntity, matrixStack, bob, bodyYaw, partialTick);
        // Mirrors X and Y before the -1.501 vertical shift, so the model's coordinates line up
        // with the entity's position.
        matrixStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.m_7546_(mobEntity, matrixStack, partialTick);

        matrixStack.m_85837_(0.0D, -1.501F, 0.0D);
        float limbSpeed = 0.0F;
        float limbPosition = 0.0F;
        if (mobEntity.m_6084_()) {
            limbSpeed = mobEntity.f_267362_.m_267711_(partialTick);
            limbPosition = mobEntity.f_267362_.m_267590_(partialTick);
            if (mobEntity.m_6162_()) {
                limbPosition *= 3.0F;
            }

            // Limb speed is capped at 1 so fast movement does not over-swing arms and legs.
            if (limbSpeed > 1.0F) {
                limbSpeed = 1.0F;
            }
        }

        this.f_115290_.m_6839_(mobEntity, limbPosition, limbSpeed, partialTick);
        this.f_115290_.m_6973_(mobEntity, limbPosition, limbSpeed, bob, netHeadYaw, headPitch);


        int overlay = m_115338_(mobEntity, this.m_6931_(mobEntity, partialTick));

        // The four values are red, green, blue and alpha. The skin is multiplied by a blue-grey
        // tint at full alpha.
        this.f_115290_.m_7695_(matrixStack, vertexConsumer, packedLight, overlay, 0.1333f, 0.349f, 0.4117f, 1.0f);
        // The layers draw through vertexConsumerProvider with their own render types, so armour
        // and items are not tinted.
        for (RenderLayer<CursedPlayer, CursedPlayerModel<CursedPlayer>> layer : this.f_115291_) layer.m_6494_(matrixStack, vertexConsumerProvider, packedLight, mobEntity, limbPosition, limbSpeed, partialTick, bob, netHeadYaw, headPitch);
        matrixStack.m_85849_();

    }

    @Override
    public ResourceLocation m_5478_(CursedPlayer entity) {
        // A null UUID or a player absent from the list yields null, which falls through to the
        // default TEXTURE.
        PlayerInfo playerinfo = Minecraft.m_91087_().m_91403_().m_104949_(entity.getPlayerUUID());
        if (playerinfo != null && playerinfo.m_105335_()) {
            // The model is rebuilt only when the skin's slimness differs from the current flag or
            // on the first lookup. For example, with slim true and a skin whose model name is not
            // "slim", the comparison is true and the wide layer is loaded.
            if (slim != playerinfo.m_105336_().equals("slim") || loadAgain) {
                loadAgain = false;
                slim = playerinfo.m_105336_().equals("slim");
                this.f_115290_ = new CursedPlayerModel<>(Minecraft.m_91087_().m_167973_().m_171103_(slim ?
                        CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER : CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER), slim);
            }


            return playerinfo.m_105337_();
        } else {
            return TEXTURE;
        }
    }



}
