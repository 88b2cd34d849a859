/*
 * Runs only on the client, on the mod event bus: it supplies layer definitions for a regular and a
 * slim cursed-player model layer, then registers CursedPlayerRenderer for the CURSED_PLAYER type.
 * CURSED_PLAYER.get() needs the deferred register in CotwMod to have fired before
 * RegisterRenderers.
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

@Mod.EventBusSubscriber(modid = CotwMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModSetup {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {

        // Both layers use CubeDeformation.f_171458_ and 64, 64; only the boolean differs, false
        // for the regular layer and true for the slim one.
        event.registerLayerDefinition(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER, () -> LayerDefinition.m_171565_(CursedPlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        event.registerLayerDefinition(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER, () -> LayerDefinition.m_171565_(CursedPlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));

    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(CotwMod.CURSED_PLAYER.get(), m-> new CursedPlayerRenderer(m, false));
        event.registerEntityRenderer(CotwMod.CURSED_PLAYER.get(), m-> new CursedPlayerRenderer(m, true));
    }
}
