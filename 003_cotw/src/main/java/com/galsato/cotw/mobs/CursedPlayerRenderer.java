/*
 * Draws a cursed player mob with the skin of the player whose UUID it stores. When the client
 * connection knows no info for that player, it falls back to the default slim skin path.
 * getTextureLocation is called early in render and may replace the model with a slim or wide one
 * to match the skin, so the rest of the frame uses that model. render then applies the usual
 * living-entity transform and animation steps, draws the body with a fixed color tint, and runs
 * the armor, head, elytra and held-item layers.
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
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;

public class CursedPlayerRenderer extends LivingEntityRenderer<CursedPlayer,CursedPlayerModel<CursedPlayer>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("minecraft:textures/entity/player/slim/steve.png");
    /**
     * These flags belong to the renderer and are shared by every entity it draws; loadAgain starts
     * true so that the first skin found always rebuilds the model.
     */
    public boolean slim = true;
    public boolean loadAgain = true;
    public CursedPlayerRenderer(EntityRendererProvider.Context pContext,boolean slim) {
        super(pContext, new CursedPlayerModel<>(slim ? pContext.bakeLayer(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER) : pContext.bakeLayer(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER),slim ), 0.5F);
        this.addLayer(new HumanoidArmorLayer<>(this, new HumanoidModel<>(pContext.bakeLayer(ModelLayers.PLAYER_SLIM_INNER_ARMOR)), new HumanoidModel<>(pContext.bakeLayer(ModelLayers.PLAYER_SLIM_OUTER_ARMOR)), pContext.getModelManager()));
        this.addLayer(new CustomHeadLayer<>(this, pContext.getModelSet(), pContext.getItemInHandRenderer()));

        this.addLayer(new ElytraLayer<>(this, pContext.getModelSet()));
        this.addLayer(new ItemInHandLayer<>(this, pContext.getItemInHandRenderer()));

    }

    @Override
    public void render(CursedPlayer pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        this.model.young = false;
        this.model.riding = false;
        pMatrixStack.pushPose();
        // The body buffer comes from the client's global buffer source, using a translucent render
        // type. Resolving the texture here is also what may swap this.model before it is animated
        // below.
        VertexConsumer vertexconsumer = Minecraft.getInstance().renderBuffers().bufferSource().getBuffer(RenderType.entityTranslucent(this.getTextureLocation(pEntity)));
        float bodyYaw = Mth.rotLerp(pPartialTicks, pEntity.yBodyRotO, pEntity.yBodyRot);
        float headYaw = Mth.rotLerp(pPartialTicks, pEntity.yHeadRotO, pEntity.yHeadRot);
        float netHeadYaw = headYaw - bodyYaw;

        float headPitch = Mth.lerp(pPartialTicks, pEntity.xRotO, pEntity.getXRot());
        // For upside-down entities, pitch and relative head yaw are negated so the head still
        // faces where the entity looks.
        if (isEntityUpsideDown(pEntity)) {
            headPitch *= -1.0F;
            netHeadYaw *= -1.0F;
        }



        float bob = getBob(pEntity, pPartialTicks);





        float scale = pEntity.getScale();
        pMatrixStack.scale(scale,scale,scale);

        setupRotations(pEntity, pMatrixStack, bob, bodyYaw, pPartialTicks, scale);


        // Model space is upside down, so x and y are flipped, and the pose is shifted down by
        // 1.501 to put the feet at the entity position.
        pMatrixStack.scale(-1.0F, -1.0F, 1.0F);
        this.scale(pEntity, pMatrixStack, pPartialTicks);
        pMatrixStack.translate(0.0F, -1.501F, 0.0F);


        float limbSpeed = 0.0F;
        float limbPosition = 0.0F;

        if (pEntity.isAlive()) {
            limbSpeed = pEntity.walkAnimation.speed(pPartialTicks);
            limbPosition = pEntity.walkAnimation.position(pPartialTicks);
            if (pEntity.isBaby()) {
                limbPosition *= 3.0F;
            }

            // Limb swing speed is capped at 1 so that fast movement does not over-swing the limbs.
            if (limbSpeed > 1.0F) {
                limbSpeed = 1.0F;
            }
        }

        this.model.prepareMobModel(pEntity, limbPosition, limbSpeed, pPartialTicks);
        this.model.setupAnim(pEntity, limbPosition, limbSpeed, bob, netHeadYaw, headPitch);




        int overlay = getOverlayCoords(pEntity, this.getWhiteOverlayProgress(pEntity, pPartialTicks));

        // Draws fully opaque with multipliers red 0.1333, green 0.3490 and blue 0.4117, darkening
        // the skin toward blue-green; the layers drawn after it use the caller's buffer and get no
        // tint.
        this.model.renderToBuffer(pMatrixStack, vertexconsumer, pPackedLight, overlay, FastColor.ARGB32.colorFromFloat(1F, 0.1333F, 0.3490F, 0.4117F));
        for (RenderLayer<CursedPlayer, CursedPlayerModel<CursedPlayer>> layer : this.layers) layer.render(pMatrixStack, pBuffer, pPackedLight, pEntity, limbPosition, limbSpeed, pPartialTicks, bob, netHeadYaw, headPitch);



        pMatrixStack.popPose();
}


    @Override
    public ResourceLocation getTextureLocation(CursedPlayer entity) {
        PlayerInfo playerinfo = Minecraft.getInstance().getConnection().getPlayerInfo(entity.getPlayerUUID());
        if (playerinfo != null && playerinfo.getSkin().texture() != null) {
            // Rebuilds the model on the first skin found or when the skin type changes; for
            // example, after a wide skin, a slim one sets slim to true and bakes the slim layer.
            if ((slim != (playerinfo.getSkin().model().id().equals("slim"))) || loadAgain) {
                loadAgain = false;
                slim = (playerinfo.getSkin().model().id().equals("slim"));
                model = new CursedPlayerModel<>(slim ? Minecraft.getInstance().getEntityModels().bakeLayer(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER) : Minecraft.getInstance().getEntityModels().bakeLayer(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER), slim);
            }

            return playerinfo.getSkin().texture();


        }
        return TEXTURE;
    }
}
