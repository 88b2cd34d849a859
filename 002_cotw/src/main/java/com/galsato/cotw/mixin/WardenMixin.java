/*
 * Hooks the start of class_7260's isValidTarget. A class_1314 candidate is rejected when its
 * getKilledByWarden flag is set or when it is a CursedPlayer. Any other candidate, including null,
 * falls through to the original check.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7260.class)
abstract public class WardenMixin extends class_1588{
	protected WardenMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	@Inject(at = @At("HEAD"), method = "isValidTarget", cancellable = true)
	private void isValidTarget(@Nullable class_1297 entity, CallbackInfoReturnable<Boolean> info) {
		// The pattern binds livingEntity only when instanceof holds; null never matches, so the
		// cast below is never applied to it.
		if (entity instanceof class_1314 livingEntity) {
			if (((LivingEntityModifier)livingEntity).getKilledByWarden() || livingEntity instanceof CursedPlayer) {
				info.setReturnValue(false);
			}
		}
	}

}
