/*
 * Adds a saved, client-synced "killed by warden" flag to every living entity and uses it to turn
 * certain deaths into conversions. When a warden, or a living entity already flagged, kills a
 * non-player pathfinding mob, the death is cancelled. The victim is healed, flagged, and both
 * sides' aggression is cleared. The flag is exposed through LivingEntityModifier so other mixins
 * can query it, and canAttack keeps flagged mobs from attacking each other or wardens.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class, remap = false)
public abstract class LivingEntityMixin extends Entity implements LivingEntityModifier {



    @Shadow
    private LivingEntity lastHurtMob;


    /**
     * Defined against LivingEntity so every subclass gets the slot. It must be defined in
     * defineSynchedData before any get or set.
     */
    private static final EntityDataAccessor<Boolean> KILLED_BY_WARDEN = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.BOOLEAN);


    @Override
    @Shadow
    public abstract void setLastHurtByPlayer(@Nullable Player attackingPlayer);

    @Override
    @Shadow
    public abstract void setLastHurtByMob(@Nullable LivingEntity livingBase);

    public LivingEntityMixin(EntityType<?> type, Level world) {
        super(type, world);
    }

    @Inject(at = @At("TAIL"), method = "defineSynchedData")
    public void defineSynchedData(SynchedEntityData.Builder builder, CallbackInfo info) {
        builder.define(KILLED_BY_WARDEN, false);
    }

    @Inject(at = @At("TAIL"), method = "addAdditionalSaveData")
    public void addAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        // Stored under the same key readAdditionalSaveData uses, and a missing key reads back as
        // false.
        nbt.putBoolean("killedbywarden", this.getKilledByWarden());
    }

    @Inject(at = @At("TAIL"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        this.setKilledByWarden(nbt.getBoolean("killedbywarden"));
    }

    @Override
    public void setKilledByWarden(boolean killedbywarden) {
        this.entityData.set(KILLED_BY_WARDEN, killedbywarden);
    }

    @Override
    public boolean getKilledByWarden() {
        return this.entityData.get(KILLED_BY_WARDEN);
    }

    /**
     * Injecting at the head means cancelling skips the rest of the vanilla die logic.
     */
    @Inject(at = @At("HEAD"), method = "die", cancellable = true)
    public void die(DamageSource damageSource, CallbackInfo info) {
        Entity killer = damageSource.getEntity();
        Entity killedEntity = this;

        // Players and already-flagged mobs die normally, so each mob converts at most once.
        if (killer != null && !(killedEntity instanceof Player) && !this.getKilledByWarden()) {
            // Example: a zombie killed by a warden, or by a skeleton converted earlier, is spared.
            // A cow killed by an unflagged wolf dies as usual.
            if ((killer instanceof Warden || killer instanceof LivingEntity && ((LivingEntityModifier) killer).getKilledByWarden()) && killedEntity instanceof PathfinderMob) {
                LivingEntity killedLiving = (LivingEntity) killedEntity;

                // Restoring full health lets the cancelled death leave a living mob rather than
                // one at zero health.
                killedLiving.setHealth(killedLiving.getMaxHealth());

                this.setKilledByWarden(true);
                ((PathfinderMob) killer).setLastHurtByPlayer(null);
                ((PathfinderMob) killer).setAggressive(false);
                ((PathfinderMob) killedEntity).setLastHurtByPlayer(null);
                ((PathfinderMob) killedEntity).setAggressive(false);
                ((PathfinderMob) killedEntity).setLastHurtByMob(null);

                info.cancel();
            }
        }
    }

    /**
     * For a flagged attacker, this refuses attacks on flagged mobs and on wardens, and it drops
     * the current target and hurt memory. Every other case falls through to vanilla.
     */
    @Inject(at = @At("HEAD"), method = "canAttack(Lnet/minecraft/world/entity/LivingEntity;)Z", cancellable = true)
    public void canAttack(LivingEntity target, CallbackInfoReturnable<Boolean> info) {
        if (target instanceof PathfinderMob) {
            Entity entity = this;
            if (this.getKilledByWarden() && ((LivingEntityModifier) target).getKilledByWarden()) {
                ((PathfinderMob) entity).setTarget(null);
                this.setLastHurtByPlayer(null);
                lastHurtMob = null;
                info.setReturnValue(false);
            } else if (this.getKilledByWarden() && target instanceof Warden) {
                ((PathfinderMob) entity).setTarget(null);
                this.setLastHurtByPlayer(null);
                lastHurtMob = null;
                info.setReturnValue(false);
            }
        }
    }
}
