/*
 * After a server player's death completes, spawns a cursed-player mob where the player died, but
 * only if the killer was a warden, a cursed player, or a warden-flagged pathfinding mob. The new
 * mob records the dead player's UUID.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.CotwMod;
import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerPlayer.class, remap = false)
public abstract class PlayerEntityMixin extends LivingEntity {

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Inject(at = @At("RETURN"), method = "die")
    public void die(DamageSource damageSource, CallbackInfo info) {
        // Only pathfinding killers qualify, which also lets the LivingEntityModifier cast below
        // apply to any killer reaching it.
        if (damageSource.getEntity() instanceof PathfinderMob) {
            if (damageSource.getEntity() instanceof Warden || (damageSource.getEntity() instanceof CursedPlayer || ((LivingEntityModifier) (damageSource.getEntity())).getKilledByWarden())) {
                Entity killedEntity = this;
                ServerPlayer pl = (ServerPlayer) killedEntity;

                BlockPos pos = killedEntity.blockPosition();
                // Created from the registered type so the attributes supplied in CotwMod apply.
                CursedPlayer cs = CotwMod.CURSED_PLAYER.get().create(pl.level());
                // Placed at the block-corner coordinates of the death position with zero yaw and
                // pitch.
                cs.moveTo(pos.getX(), pos.getY(), pos.getZ(), 0, 0);
                cs.setPlayerUUID(pl.getUUID());
                pl.level().addFreshEntity(cs);
            }
        }
    }
}
