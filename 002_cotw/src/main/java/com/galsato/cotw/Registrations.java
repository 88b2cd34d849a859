/*
 * Holds the mod's registry entries under the cotw namespace. The entity type is registered in the
 * static initializer, so it happens the first time anything reads Registrations. registerItem
 * returns what the registry call returns for an item, and registerModItems only logs.
 */
package com.galsato.cotw;

import com.galsato.cotw.mobs.CursedPlayer;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class Registrations {
  /**
   * Built from CursedPlayer's constructor with a hitbox 0.6 wide and 1.75 tall; the field keeps
   * the value the registry call returns.
   */
  public static final class_1299<CursedPlayer> CURSED_PLAYER = class_2378.method_10230(class_7923.field_41177,
      new class_2960(CotwMod.MODID, "cursed_player"),
      FabricEntityTypeBuilder.<CursedPlayer>create(class_1311.field_6302, CursedPlayer::new)
          .dimensions(class_4048.method_18385(0.6f, 1.75f)).build());

  private static class_1792 registerItem(String name, class_1792 item) {
    return class_2378.method_10230(class_7923.field_41178, new class_2960(CotwMod.MODID, name), item);
  }

  public static void registerModItems() {
    System.out.println("Registered things for " + CotwMod.MODID);
  }
}
