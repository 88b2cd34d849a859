// Stand-in, Minecraft 1.21: enchantment effects; this host has no enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class EnchantmentHelper {
    public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {}
}
