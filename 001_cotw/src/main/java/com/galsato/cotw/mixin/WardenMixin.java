/*
 * Stops the Warden from targeting certain mobs: before Warden's own canTargetEntity runs, this
 * check can force a false result, and otherwise the Warden's normal targeting decides.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Warden.class)
public abstract class WardenMixin extends Monster {
    @SuppressWarnings({"unchecked"})
    protected WardenMixin(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }
    @Inject(at = @At("HEAD"), method="canTargetEntity", cancellable = true)
    private void canTargetEntity(Entity entity, CallbackInfoReturnable<Boolean> info) {
        // Both conditions apply only to PathfinderMob targets: a mob flagged as killed by a
        // Warden, or a CursedPlayer, is never targeted.
        if (entity instanceof PathfinderMob livingEntity && (((LivingEntityModifier)livingEntity).getKilledByWarden() || entity instanceof CursedPlayer)) {
             info.setReturnValue(false);
        }


    }

}
