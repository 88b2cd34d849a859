/*
 * Renders cursed players with the vanilla player geometry. It provides a wide-armed and a
 * slim-armed layer location, a layer definition built from the stock player mesh, and animation
 * passed straight to the player model.
 */
package com.galsato.cotw.mobs;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class CursedPlayerModel<T> extends PlayerModel<CursedPlayer> {
    public static final ModelLayerLocation CURSED_PLAYER_MODEL_LAYER = new ModelLayerLocation(ResourceLocation.tryBuild("cotw", "cursed_player"), "main");
    public static final ModelLayerLocation CURSED_PLAYER_SLIM_MODEL_LAYER = new ModelLayerLocation(ResourceLocation.tryBuild("cotw", "cursed_player_slim"), "main");


    /**
     * The root should be baked from the layer built with the same slim value, since the two meshes
     * differ in arm width.
     */
    public CursedPlayerModel(ModelPart root, boolean slim) {
    super(root, slim);
    }

    public static LayerDefinition getTexturedModelData(boolean slim) {
        // Zero deformation keeps the cubes at their base size.
        CubeDeformation cubeDeformation = new CubeDeformation(0.0F);
        MeshDefinition modelData = PlayerModel.createMesh(cubeDeformation, slim);
        // The 64 by 64 texture size matches the standard player skin layout.
        return LayerDefinition.create(modelData, 64, 64);
    }
    @Override
    public void setupAnim(CursedPlayer entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {


            // Limb swing and head rotation are animated exactly as for a normal player.
            super.setupAnim(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

}
