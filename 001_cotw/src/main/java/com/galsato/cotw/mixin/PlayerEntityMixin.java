/*
 * When a server player dies and the damage source's m_7639_ result is a PathfinderMob that is a
 * Warden, a CursedPlayer, or flagged by LivingEntityModifier.getKilledByWarden, the die injection
 * spawns a CursedPlayer at the player's block position. The new mob stores the dead player's UUID,
 * which CursedPlayer and its renderer use later to find that player.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.CotwMod;
import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class PlayerEntityMixin extends LivingEntity {

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    // A player killed by the warden or by one of its victims comes back as a cursed player at the death spot.
    @Inject(at = @At("RETURN"), method = "die")
    public void die(DamageSource damageSource, CallbackInfo info) {

        // The PathfinderMob test runs first. A null source entity fails it and nothing spawns, and
        // the later cast to LivingEntityModifier only ever sees a mob.
        if (damageSource.m_7639_() instanceof PathfinderMob
                && (damageSource.m_7639_() instanceof Warden || damageSource.m_7639_() instanceof CursedPlayer
                || ((LivingEntityModifier) damageSource.m_7639_()).getKilledByWarden())) {
            // The cast goes through Object because the mixin class is not a ServerPlayer at
            // compile time.
            ServerPlayer pl = (ServerPlayer) (Object) this;
            BlockPos pos = this.m_20183_();

            CursedPlayer cs = CotwMod.CURSED_PLAYER.get().m_20615_(pl.m_9236_());
            // The integer block coordinates are used, so the mob appears at the block corner
            // rather than the exact death point, with both rotations at 0.
            cs.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0.0F, 0.0F);
            // The UUID is stored before the entity is added to the level, so it is already set
            // when the mob enters the world.
            cs.setPlayerUUID(pl.m_20148_());


            pl.m_9236_().m_7967_(cs);


        }
    }

}
