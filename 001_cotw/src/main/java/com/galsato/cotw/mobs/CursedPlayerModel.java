/*
 * Renders CursedPlayer entities with the standard player geometry, in a wide-armed and a
 * slim-armed variant, each with its own layer location and with the mesh from
 * getTexturedModelData.
 */
package com.galsato.cotw.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class CursedPlayerModel<T> extends PlayerModel<CursedPlayer> {
    /**
     * The two variants use separate resource paths, so each layer can hold its own mesh.
     */
    public static final ModelLayerLocation CURSED_PLAYER_MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("cotw", "cursed_player"), "main");
    public static final ModelLayerLocation CURSED_PLAYER_SLIM_MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("cotw", "cursed_player_slim"), "main");

    public CursedPlayerModel(ModelPart pRoot, boolean pSlim) {
        super(pRoot, pSlim);
    }


    public static LayerDefinition getTexturedModelData(boolean slim) {
        // Zero deformation keeps the cubes at normal player size, and the 64 by 64 texture matches
        // the standard player skin layout.
        CubeDeformation dilation = new CubeDeformation(0.0F);
        MeshDefinition modelData = PlayerModel.m_170825_(dilation, slim);
        return LayerDefinition.m_171565_(modelData, 64, 64);
    }

    /**
     * Both overrides only pass through to PlayerModel, so posing and drawing match a normal
     * player's.
     */
    public void m_6973_(CursedPlayer entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        super.m_6973_(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);


    }


    public void m_7695_(PoseStack matrices, VertexConsumer vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        super.m_7695_(matrices, vertices, light, overlay, red, green, blue, alpha);
    }



}
