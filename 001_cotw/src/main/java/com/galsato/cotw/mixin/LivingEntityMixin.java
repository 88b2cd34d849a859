/*
 * Adds a synced, saved boolean flag to every living entity and uses it to turn some deaths into
 * conversions. When a Warden, or a living entity that already carries the flag, kills a non-player
 * PathfinderMob that is not yet flagged, die is cancelled, the victim's flag is set, and
 * m_6598_(null) and m_21561_(false) are called on both mobs. The flag is defined in
 * defineSynchedData, written and read through the NBT hooks, and exposed through
 * LivingEntityModifier so other mixins can query it. canAttack reads it to stop flagged mobs from
 * attacking flagged PathfinderMobs or Wardens.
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

@SuppressWarnings("unused")
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements LivingEntityModifier {

    @Shadow
    private LivingEntity f_20951_;

    @Shadow public abstract void m_6598_(@Nullable Player player);

    @Shadow public abstract void m_6703_(@Nullable LivingEntity entity);

    public LivingEntityMixin(EntityType<?> type, Level world) {
        super(type, world);
    }

    /**
     * Static, so the accessor is created once and shared by all living entities; defineSynchedData
     * below must define it before the getter or setter use it.
     */
    private static final EntityDataAccessor<Boolean> KILLED_BY_WARDEN = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);

    @Inject(at = @At("TAIL"), method = "defineSynchedData")
    public void defineSynchedData(CallbackInfo info) {
        // Runs after the target method's own definitions, giving every entity an unflagged default
        // of false.
        this.f_19804_.m_135372_(KILLED_BY_WARDEN, false);
    }

    @Inject(at = @At("TAIL"), method = "addAdditionalSaveData")
    public void addAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        // The key "killedbywarden" must match the one in readAdditionalSaveData, or a reload loses
        // the flag.
        nbt.m_128379_("killedbywarden", this.getKilledByWarden());
    }

    @Inject(at = @At("TAIL"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        // Goes through the setter so the loaded value also lands in the synced data.
        this.setKilledByWarden(nbt.m_128471_("killedbywarden"));
    }

    @Override
    public void setKilledByWarden(boolean killedbywarden){
        this.f_19804_.m_135381_(KILLED_BY_WARDEN, killedbywarden);
    }

    @Override
    public boolean getKilledByWarden(){
        return this.f_19804_.m_135370_(KILLED_BY_WARDEN);
    }

    @Inject(at = @At("HEAD"), method = "die", cancellable = true)
    public void die(DamageSource damageSource, CallbackInfo info) {

        Entity killer = damageSource.m_7639_();
        Entity killedEntity = this;

        if (killer != null) {
            // Players always die normally, and an already flagged victim skips conversion, so a
            // second killing blow on a converted mob runs die as usual.
            if (!(killedEntity instanceof Player) && !this.getKilledByWarden()) {
                // && binds tighter than ||, so this reads: the killer is a Warden, or the killer
                // is a LivingEntity whose flag is set. The second case lets conversion spread,
                // because a converted mob converts its own victims.
                if (killer instanceof Warden || killer instanceof LivingEntity && ((LivingEntityModifier) killer).getKilledByWarden()) {
                    if (killedEntity instanceof PathfinderMob) {
                        // the victim is brought back at full health instead of dying
                        ((LivingEntity) killedEntity).m_21153_(((LivingEntity) killedEntity).m_21233_());

                        // Without this the mob could be converted again on every later death, and
                        // canAttack would not treat it as flagged.
                        this.setKilledByWarden(true);

                        ((PathfinderMob) killer).m_6598_(null);
                        ((PathfinderMob) killer).m_21561_(false);

                        ((PathfinderMob) killedEntity).m_6598_(null);
                        ((PathfinderMob) killedEntity).m_21561_(false);
                        ((PathfinderMob) killedEntity).m_6703_(null);

                        // Cancelling at HEAD skips the whole body of die, so none of its death
                        // handling runs for a converted mob.
                        info.cancel();
                    }
                }
            }
        }
    }

    /**
     * Overrides the answer only when this entity is flagged and the target is either a flagged
     * PathfinderMob or a Warden; every other combination falls through to the target method.
     */
    @Inject(at = @At("HEAD"), method = "canAttack(Lnet/minecraft/world/entity/LivingEntity;)Z", cancellable = true)
    public void canAttack(LivingEntity target, CallbackInfoReturnable<Boolean> info) {
        if (target instanceof PathfinderMob) {
            Entity entity = this;
            if (((LivingEntityModifier) entity).getKilledByWarden()) {
                if (((LivingEntityModifier) target).getKilledByWarden()) {

                    ((PathfinderMob) entity).m_6710_(null);
                    this.m_6598_(null);
                    this.f_20951_ = null;

                    // setReturnValue on a cancellable callback cancels the target method and makes
                    // false its result.
                    info.setReturnValue(false);
                } else if (target instanceof Warden) {

                    ((PathfinderMob) entity).m_6710_(null);
                    // Same reset and answer as the branch above, here for a Warden target that is
                    // not flagged.
                    this.m_6598_(null);
                    this.f_20951_ = null;

                    info.setReturnValue(false);
                }
            }
        }
    }
}
