/*
 * Appends extra checks to the end of the vanilla melee attack goal's start condition. These checks
 * stop certain pairings of mobs from fighting each other. Mobs flagged as killed by a warden leave
 * other flagged mobs, wardens and cursed players alone. Wardens also leave cursed players alone.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.warden.Warden;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MeleeAttackGoal.class, remap = false)
public abstract class MeleeAttackGoalMixin extends Goal {
    /**
     * The goal's owning mob, which this mixin reads and changes.
     */
    @Shadow
    @Final
    protected PathfinderMob mob;

    /**
     * Injecting at TAIL lets vanilla compute its result first, and setReturnValue then overrides
     * it only in the matched cases.
     */
    @Inject(cancellable = true, method = "canUse", at = @At("TAIL"))
    public void canUse(CallbackInfoReturnable<Boolean> info) {
        LivingEntity target = mob.getTarget();
        // Only targets that are PathfinderMobs are checked, so a player target keeps the vanilla
        // result.
        if (target != null && target instanceof PathfinderMob) {
            // These casts need both entities to implement LivingEntityModifier, or they throw
            // ClassCastException.
            if (((LivingEntityModifier) mob).getKilledByWarden() && ((LivingEntityModifier) target).getKilledByWarden()) {
                // Clearing the mob's target and the target's last attacker, not just returning
                // false, keeps the goal from being picked again straight away through retaliation.
                mob.setTarget(null);
                target.setLastHurtByMob(null);
                info.setReturnValue(false);
            } else if (((LivingEntityModifier) mob).getKilledByWarden() && target instanceof Warden) {
                mob.setTarget(null);
                target.setLastHurtByMob(null);
                info.setReturnValue(false);
            } else if (((LivingEntityModifier) mob).getKilledByWarden() && target instanceof CursedPlayer) {
                mob.setTarget(null);
                target.setLastHurtByMob(null);
                info.setReturnValue(false);
            } else if (mob instanceof Warden && target instanceof CursedPlayer) {
                mob.setTarget(null);
                target.setLastHurtByMob(null);
                info.setReturnValue(false);
            }
        }
    }
}
