/*
 * Runs at the end of class_1366's canStart and acts only when the owner's target is a class_1314.
 * It vetoes the goal for four pairs: a flagged owner against a flagged target, a class_7260 target
 * or a CursedPlayer, and a class_7260 owner against a CursedPlayer. Each veto clears the owner's
 * target with method_5980(null), calls method_6015(null) on the target and returns false.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1366.class)
abstract public class MeleeAttackGoalMixin extends class_1352 {
	@Shadow @Final protected class_1314 field_6503;
	/**
	 * At TAIL the original decision is already made, so a veto overrides even a true result; when
	 * no branch matches, the original result stands.
	 */
	@Inject(cancellable = true, method = "canStart", at =  @At("TAIL"))
	public void canStart(CallbackInfoReturnable<Boolean> info) {
		class_1309 target = this.field_6503.method_5968();
		if (target != null && (target instanceof class_1314)) {
			/* Killed by warden and mob entity */
			if (((LivingEntityModifier)field_6503).getKilledByWarden() && ((LivingEntityModifier)target).getKilledByWarden()) {
				field_6503.method_5980(null);
				target.method_6015(null);
				info.setReturnValue(false);
			} else if (((LivingEntityModifier)field_6503).getKilledByWarden() && target instanceof class_7260) {
				field_6503.method_5980(null);
				target.method_6015(null);
				info.setReturnValue(false);
			} else if (((LivingEntityModifier)field_6503).getKilledByWarden() && target instanceof CursedPlayer) {
				field_6503.method_5980(null);
				target.method_6015(null);
				info.setReturnValue(false);
			} else if (field_6503 instanceof class_7260 && target instanceof CursedPlayer) {
				field_6503.method_5980(null);
				target.method_6015(null);
				info.setReturnValue(false);
			}
		}
	}
	
}
