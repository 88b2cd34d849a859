/*
 * Client-only entry point that registers a model layer built from CursedPlayerModel's textured
 * model data and binds a CursedPlayerRenderer to the Registrations.CURSED_PLAYER entity type.
 */
package com.galsato.cotw;

import com.galsato.cotw.mobs.CursedPlayerModel;
import com.galsato.cotw.mobs.CursedPlayerRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
  /**
   * Layer key in the cotw namespace, path cursed_player, part name main.
   */
  public static final class_5601 CURSED_PLAYER_MODEL_LAYER = new class_5601(new class_2960("cotw","cursed_player"),"main");
  @Override
  public void onInitializeClient() {
    EntityModelLayerRegistry.registerModelLayer(ClientInit.CURSED_PLAYER_MODEL_LAYER, CursedPlayerModel::getTexturedModelData);
    // Reading Registrations.CURSED_PLAYER runs that class's static initializer if it has not run
    // yet, which registers the entity type.
    EntityRendererRegistry.register(Registrations.CURSED_PLAYER, CursedPlayerRenderer::new);
  }
}
