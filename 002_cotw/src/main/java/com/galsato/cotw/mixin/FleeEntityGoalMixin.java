/*
 * Injects at the start of class_1338's canStart. When the goal's mob has its getKilledByWarden
 * flag set and its method_5968 target is a class_1314, the goal is refused. Otherwise the original
 * canStart runs unchanged.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;

import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_1352;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1338.class)
abstract public class FleeEntityGoalMixin extends class_1352 {
	@Shadow @Final protected class_1314 field_6391;
	@Inject(at = @At("HEAD"), method =  "canStart", cancellable = true)
	public void canStart(CallbackInfoReturnable<Boolean> info) {
		class_1309 target = field_6391.method_5968();
		if (target != null && (target instanceof class_1314) && ((LivingEntityModifier)field_6391).getKilledByWarden()) {
			// On a cancellable HEAD injection, setReturnValue skips the original body and returns
			// false.
			info.setReturnValue(false);
		}
	}
}
