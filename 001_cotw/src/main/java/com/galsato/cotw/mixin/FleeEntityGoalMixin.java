/*
 * Injects at the head of AvoidEntityGoal.canUse: when the goal's mob is flagged through
 * LivingEntityModifier and its current target is a PathfinderMob, canUse returns false and the
 * vanilla check is skipped. In every other case the original method runs unchanged.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(AvoidEntityGoal.class)
public abstract class FleeEntityGoalMixin extends Goal {

    @Shadow
    @Final
    protected PathfinderMob f_25015_;

    @Inject(at = @At("HEAD"), method = "canUse",cancellable = true)
    public void canUse(CallbackInfoReturnable<Boolean> info) {
        LivingEntity target = this.f_25015_.m_5448_();
        if (target != null) {
            if (target instanceof PathfinderMob) {
                // The cast means every mob running this goal must implement LivingEntityModifier
                // at runtime, or it throws ClassCastException.
                if(((LivingEntityModifier) this.f_25015_).getKilledByWarden()){
                    // Setting a value on a cancellable HEAD injection cancels the method body.
                    info.setReturnValue(false);
                }
            }
        }
    }
}
