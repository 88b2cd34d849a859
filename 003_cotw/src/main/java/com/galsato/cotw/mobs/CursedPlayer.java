/*
 * Defines a hostile mob tied to a player. It keeps a player UUID, a texture location string and a
 * compound tag in synced entity data, so clients can read them, and it saves and loads them with
 * the entity. Its goals make it swim, wander and melee-attack any living entity that canAttack
 * accepts. It takes no fall damage and is kept from despawning. For its first 20 ticks it sprays
 * sculk soul particles and plays the warden emerge sound.
 */
package com.galsato.cotw.mobs;

import com.galsato.cotw.LivingEntityModifier;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CursedPlayer  extends Monster {

    /**
     * Synced compound tag, saved under "entitytype" only when it is not empty.
     */
    public static final EntityDataAccessor<CompoundTag> TYPE = SynchedEntityData.defineId(CursedPlayer.class, EntityDataSerializers.COMPOUND_TAG);

    /**
     * Synced string saved under "texturelocation"; it starts as an empty string, so getLocation
     * returns "" rather than null until it is set.
     */
    public static final EntityDataAccessor<String> LOCATION = SynchedEntityData.defineId(CursedPlayer.class, EntityDataSerializers.STRING);
    /**
     * Synced UUID of the tied player; getPlayer reads it, and so does the renderer to find the
     * skin.
     */
    public static final EntityDataAccessor<Optional<UUID>> PLAYER_UUID = SynchedEntityData.defineId(CursedPlayer.class, EntityDataSerializers.OPTIONAL_UUID);

    public LivingEntity parent;


    public CompoundTag getEntityType() {
        return entityData.get(TYPE);
    }

    public CursedPlayer(EntityType<? extends Monster> entityType, Level world) {
        super(entityType,world);
    }

    public void setEntityType(CompoundTag type) {
        entityData.set(TYPE,type);
    }



    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // The true flag keeps the mob chasing its target even when it loses sight of it.
        this.goalSelector.addGoal(5, new MeleeAttackGoal(this,1, true));
        this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(10, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(3, (new HurtByTargetGoal(this, new Class[0])).setAlertOthers(new Class[0]));
        // Targets the nearest living entity that passes canAttack; false means the target need not
        // be visible.
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, LivingEntity.class, false,(target) -> canAttack(target,this)));
    }
    /**
     * Rejects wardens, any entity whose getKilledByWarden flag is set, other cursed players and
     * creative-mode players, in that order; survival players and ordinary mobs pass. Every target
     * is cast to LivingEntityModifier, so a target that does not implement it throws
     * ClassCastException.
     */
    public boolean canAttack(LivingEntity target,LivingEntity cursedPlayer) {
        if (target instanceof Warden) return false;
        if (((LivingEntityModifier) target).getKilledByWarden()) return false;
        if (target instanceof CursedPlayer) return false;
        if (target instanceof  Player) {
            if(((Player) target).isCreative()) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }
@Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TYPE, new CompoundTag());
        builder.define(PLAYER_UUID,Optional.empty());
        builder.define(LOCATION,new String());
    }

@Override
    public void addAdditionalSaveData(CompoundTag nbt) {
        super.addAdditionalSaveData(nbt);
        // An empty tag or an unset UUID writes no key, so those values keep their defaults on
        // load.
        if (!getEntityType().isEmpty())
            nbt.put("entitytype", getEntityType());
        if (getPlayerUUID() != null) {
            nbt.putUUID("playeruuid",getPlayerUUID());
        }

        if (getLocation() != null) {
            nbt.putString("texturelocation",getLocation());
        }
   }

     @Override
    public void readAdditionalSaveData(CompoundTag nbt) {
        super.readAdditionalSaveData(nbt);
        // Each key is restored only when it is present with the expected tag type.
        if (nbt.contains("entitytype", CompoundTag.TAG_COMPOUND)) {
            setEntityType(nbt.getCompound("entitytype"));
        }
        if (nbt.contains("texturelocation",CompoundTag.TAG_STRING))
        {
            setLocation(nbt.getString("texturelocation"));
        }
        UUID uuid;
        // A UUID stored as an int array is read directly; otherwise the string under that key goes
        // to OldUsersConverter, which can map an older name or UUID string to a UUID.
        if (nbt.hasUUID("playeruuid")) {
            uuid = nbt.getUUID("playeruuid");
        } else {
            String s = nbt.getString("playeruuid");
            uuid = OldUsersConverter.convertMobOwnerIfNecessary(this.getServer(), s);
        }

        if (uuid != null) {
            try {
                this.setPlayerUUID(uuid);
            } catch (Throwable e) {
            }
        }
    }

    @Nullable
    public String getLocation() {
      return entityData.get(LOCATION);
    }


    public void setLocation(@Nullable String loc) {
        entityData.set(LOCATION,loc);
    }


    /**
     * Returns null when no UUID is set, when no player with that UUID is in this mob's level, or
     * when the lookup throws IllegalArgumentException.
     */
    @Nullable
    public LivingEntity getPlayer() {
        try {
            UUID uuid = getPlayerUUID();
            return uuid == null ? null : this.level().getPlayerByUUID(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    @Nullable
    public UUID getPlayerUUID() {
        return this.entityData.get(PLAYER_UUID).orElse(null);
    }

    public void setPlayerUUID(@Nullable UUID uuid) {
        this.entityData.set(PLAYER_UUID, Optional.ofNullable(uuid));
    }

    @Override
    public boolean causeFallDamage(float distance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }
    protected int calculateFallDamage(float distance, float damageMultiplier) {
        return 0;
    }


    @Override
    public boolean doHurtTarget(Entity entity) {
        // Attack damage is cast to int, so fractions are dropped: 1.0 deals 1 and 2.7 deals 2.
        boolean flag = entity.hurt(entity.damageSources().mobAttack(this), (int) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
        // Post-attack enchantment effects run only when the hit landed and only on the server.
        if(flag && this.level() instanceof ServerLevel level) {
            EnchantmentHelper.doPostAttackEffects(level, entity, entity.damageSources().mobAttack(this));
        }
        return flag;
    }
    @Override
    public boolean isPersistenceRequired() {
        return true;
    }


    @Override
    public void tick() {
        // Fires at ticks 0, 5, 10 and 15, each time adding radius*8 = 40 particles.
        if (this.tickCount < 20 && tickCount % 5 == 0) {
            int radius = 5;
            for (int i = 0; i < radius * 8; ++i) {
                // Create particle at random locations around the entity
                float angle = random.nextFloat() * 2 * (float) Math.PI;
                // distance lies in [0.5, 1), so with radius 5 each particle lands 1.25 to 2.5
                // blocks from the mob, at the height of its feet.
                float distance = random.nextFloat() * 0.5f + 0.5f;
                float xOffset = Mth.sin(angle) * radius * 0.5f * distance;
                float zOffset = Mth.cos(angle) * radius * 0.5f * distance;
                level().addParticle(ParticleTypes.SCULK_SOUL, getX() + xOffset, getY(), getZ() + zOffset, 0, 0, 0);
            }
            // Only ticks 0 and 15 match here, so the sound plays twice; its pitch,
            // ((a-b)*0.2+1)/0.8, falls between 1.0 and 1.5.
            if(tickCount % 15 == 0){
                playSound(SoundEvents.WARDEN_EMERGE, getSoundVolume(), ((random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            }
        }
        super.tick();
    }
    public static AttributeSupplier.Builder createCursedPlayerAttributes() {
        // Adds a 64-block follow range, attack damage 1, speed 0.3 and 20 health to the base
        // living attributes, with attack knockback left at its default.
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 64.0D)
                .add(Attributes.ATTACK_KNOCKBACK)
                .add(Attributes.ATTACK_DAMAGE,1D)
                .add(Attributes.MOVEMENT_SPEED, 0.3F)
                .add(Attributes.MAX_HEALTH,20);
    }

    public boolean isKilledAlready(LivingEntity entity) {
        boolean isCursedFight = ((LivingEntityModifier) entity).getKilledByWarden();
        if (isCursedFight) {

        }
        return false;
    }
}
