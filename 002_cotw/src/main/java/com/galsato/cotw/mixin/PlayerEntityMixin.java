/*
 * After class_3222's onDeath returns, spawns a CursedPlayer in the dead player's world. This
 * happens when the damage source's method_5526 entity is a class_1314 that is either a class_7260
 * or has its getKilledByWarden flag set. The new entity is placed at the player's position and
 * given the player's UUID before method_8649 adds it to the world.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.Registrations;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
abstract public class PlayerEntityMixin extends class_1309 {
	
	protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	@Inject(at = @At("RETURN"), method =  "onDeath")
	public void onDeath(class_1282 damageSource, CallbackInfo info) {
		// The class_1314 test comes first, so the LivingEntityModifier cast is only reached for
		// such entities; a null entity fails instanceof and nothing spawns.
		if (damageSource.method_5526() instanceof class_1314 && (damageSource.method_5526() instanceof class_7260 || ((LivingEntityModifier)damageSource.method_5526()).getKilledByWarden())) {
			class_1297 killedEntity = this; /*This is for readability */
			class_3222 pl = (class_3222) killedEntity;
			class_2338 pos = killedEntity.method_24515();
			 /* Create cursed player */
			
			CursedPlayer cs = Registrations.CURSED_PLAYER.method_5883(pl.field_6002);
			// Coordinates are the int components of pos, so they carry no fractional part; the two
			// trailing arguments are both zero.
			cs.method_5641(pos.method_10263(), pos.method_10264(), pos.method_10260(), 0.0F, 0.0F);
			// The UUID is set before method_8649, so the CursedPlayer already carries it when it
			// enters the world.
			cs.setPlayerUUID(pl.method_5667());
            pl.field_6002.method_8649(cs);
            
		}
	}
	
}
