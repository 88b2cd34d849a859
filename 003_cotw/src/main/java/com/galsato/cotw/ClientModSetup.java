/*
 * Registers the client-side models and renderers for the cursed player entity on the mod event
 * bus. Two baked layers, a regular-arm one and a slim-arm one, are built from the same mesh
 * factory. The renderer factories then refer to these layers through the boolean they pass to
 * CursedPlayerRenderer.
 */
package com.galsato.cotw;

import com.galsato.cotw.mobs.CursedPlayerModel;
import com.galsato.cotw.mobs.CursedPlayerRenderer;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod.EventBusSubscriber(modid = CotwMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModSetup {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The false flag builds the regular-arm mesh with no cube inflation, and 64 by 64 is the
        // texture size the UVs are laid out on.
        event.registerLayerDefinition(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER, () -> LayerDefinition.create(CursedPlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64));
        // Same mesh with the slim flag set, stored under its own layer so the two arm widths can
        // be baked separately.
        event.registerLayerDefinition(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER, () -> LayerDefinition.create(CursedPlayerModel.createMesh(CubeDeformation.NONE, true), 64, 64));
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // Both renderer registrations target the same CURSED_PLAYER entity type and differ only in
        // the slim flag passed to the renderer.
        event.registerEntityRenderer(CotwMod.CURSED_PLAYER.get(), m -> new CursedPlayerRenderer(m, false));
        event.registerEntityRenderer(CotwMod.CURSED_PLAYER.get(), m -> new CursedPlayerRenderer(m, true));
    }
}
