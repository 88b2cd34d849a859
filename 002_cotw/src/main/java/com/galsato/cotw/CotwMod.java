/*
 * Common entry point: runs Registrations' setup, then attaches CursedPlayer's attribute set to the
 * cursed_player entity type.
 */
package com.galsato.cotw;

import com.galsato.cotw.mobs.CursedPlayer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class CotwMod implements ModInitializer {
  public static final String MODID = "cotw";

  @Override
  public void onInitialize() {
    // Touching Registrations runs its static initializer, which registers CURSED_PLAYER;
    // registerModItems itself only prints a line.
    Registrations.registerModItems();
    FabricDefaultAttributeRegistry.register(Registrations.CURSED_PLAYER, CursedPlayer.createCursedPlayerAttributes());
  }
}
