/*
 * A hostile Monster is bound to a player through a synced UUID slot, alongside a synced
 * CompoundTag and a synced String. All three are written to NBT on save and restored on load. Its
 * goals make it wander and melee any living target that canAttack allows. It takes no fall damage
 * and, during its first ticks, bursts particles in a ring. The renderer reads the UUID to choose
 * the player's skin.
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
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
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
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CursedPlayer extends Monster {

    public LivingEntity parent;

    public CursedPlayer(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
    }


    /**
     * Returns whatever tag sits in the TYPE slot. This is an empty CompoundTag until setEntityType
     * or loading stores one.
     */
    public CompoundTag getEntityType() {
        return f_19804_.m_135370_(TYPE);
    }

    public void setEntityType(CompoundTag type) {


        f_19804_.m_135381_(TYPE, type);
    }


    /**
     * The three accessors are registered against CursedPlayer.class and get defaults in m_8097_.
     * Their values live in the entity's synced data, so setters must run after that method has
     * defined them.
     */
    public static final EntityDataAccessor<CompoundTag> TYPE = SynchedEntityData.m_135353_(CursedPlayer.class, EntityDataSerializers.f_135042_);
    public static final EntityDataAccessor<Optional<UUID>> PLAYER_UUID = SynchedEntityData.m_135353_(CursedPlayer.class, EntityDataSerializers.f_135041_);
    public static final EntityDataAccessor<String> LOCATION = SynchedEntityData.m_135353_(CursedPlayer.class, EntityDataSerializers.f_135030_);

    /**
     * Lower priority numbers win. Floating (1) beats attacking (5), and attacking beats strolling
     * (8). In the second selector, retaliating against an attacker (3) is tried before searching
     * for the nearest allowed target (5).
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1D, true));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // Every candidate LivingEntity passes through canAttack, so that method alone decides
        // which nearby entities become targets.
        this.f_21346_.m_25352_(5, (new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, false,
                target -> this.canAttack(target, this))));


    }

    /**
     * The checks run in order. Wardens, anything whose getKilledByWarden is true, and other
     * CursedPlayers are never targets. A player is refused only when m_7500_ is true. Everything
     * else is attackable. The second parameter is not read. The cast requires every LivingEntity
     * to implement LivingEntityModifier.
     */
    public boolean canAttack(LivingEntity target, LivingEntity cursedPlayer) {
        if (target instanceof Warden) {

            return false;
        }

        if (((LivingEntityModifier) target).getKilledByWarden()) {
            return false;
        }
        if (target instanceof CursedPlayer) {
            return false;
        }
        if (target instanceof Player pl) {


            if (pl.m_7500_()) {
                return false;
            }

            return true;

        }
        return true;

    }


    @Override
    protected void m_8097_() {
        super.m_8097_();

        // The defaults are an empty tag, no UUID and an empty string. The save method relies on
        // these exact defaults when deciding what to write.
        this.f_19804_.m_135372_(TYPE, new CompoundTag());
        this.f_19804_.m_135372_(PLAYER_UUID, Optional.empty());
        this.f_19804_.m_135372_(LOCATION, new String());
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);

        // An empty tag is skipped, so the "entitytype" key only appears once setEntityType has
        // stored a tag with contents.
        if (!getEntityType().m_128456_()) {
            nbt.m_128365_("entitytype", this.getEntityType());
        }
        // The key is only written when a UUID is present. On load, a missing UUID-form key sends
        // reading down the string branch.
        if (this.getPlayerUUID() != null) {
            nbt.m_128362_("playeruuid", this.getPlayerUUID());
        }
        if (this.getLocation() != null) {
            nbt.m_128359_("texturelocation", this.getLocation());

        }
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        // The tag ids 10 and 8 are the NBT compound and string types. A key stored with any other
        // type is ignored and the slot keeps its default.
        if (nbt.m_128425_("entitytype", 10)) {

            this.setEntityType(nbt.m_128469_("entitytype"));

        }

        if (nbt.m_128425_("texturelocation", 8)) {

            this.setLocation(nbt.m_128461_("texturelocation"));

        }
        UUID uuid;

        // Without a UUID-form entry, the value is read as a string and handed to OldUsersConverter
        // with the server. A null result leaves the current UUID untouched.
        if (nbt.m_128403_("playeruuid")) {
            uuid = nbt.m_128342_("playeruuid");
        } else {
            String s = nbt.m_128461_("playeruuid");
            uuid = OldUsersConverter.m_11083_(this.m_20194_(), s);
        }

        if (uuid != null) {
            try {
                this.setPlayerUUID(uuid);
            } catch (Throwable throwable) {
            }
        }
    }

    @Nullable
    public String getLocation() {
        return this.f_19804_.m_135370_(LOCATION);
    }

    public void setLocation(@Nullable String loc) {
        this.f_19804_.m_135381_(LOCATION, loc);
    }

    /**
     * Searches the current level for a player with the stored UUID. The result is null when no
     * UUID is set, when no such player is present, or when the lookup throws
     * IllegalArgumentException.
     */
    @Nullable
    public LivingEntity getPlayer() {
        try {
            UUID uuid = this.getPlayerUUID();
            return uuid == null ? null : this.m_9236_().m_46003_(uuid);
        } catch (IllegalArgumentException illegalargumentexception) {
            return null;
        }
    }

    @Nullable
    public UUID getPlayerUUID() {
        return this.f_19804_.m_135370_(PLAYER_UUID).orElse(null);
    }

    public void setPlayerUUID(@Nullable UUID uuid) {
        this.f_19804_.m_135381_(PLAYER_UUID, Optional.ofNullable(uuid));
    }

    /**
     * Both fall-related overrides ignore their inputs and return false and 0, so falls never hurt
     * this mob.
     */
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }

    protected int m_5639_(float pFallDistance, float pDamageMultiplier) {

        return 0;

    }

    /**
     * Takes 0.8 of the size's f_20378_ value. For example, 1.8 gives 1.44.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return pSize.f_20378_ * 0.8F;
    }


    /**
     * The damage is the f_22281_ attribute truncated to int, which is 1 with the default of 1.0.
     * The follow-up m_19970_ call runs only when m_6469_ reports that the hit landed.
     */
    public boolean m_7327_(Entity pEntity) {
        boolean flag = pEntity.m_6469_(pEntity.m_269291_().m_269333_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (flag) {

            this.m_19970_(this, pEntity);
        }

        return flag;
    }

    public boolean m_21532_() {
        return true;
    }

    // Spawn particles in a ring (and play a sound) during the first ticks after appearing.
    public void m_8119_() {


        // This fires at tick counts 0, 5, 10 and 15, giving four bursts. Each burst places
        // radius*8 = 40 particles at random angles. Each particle's offset is scaled by radius*0.5
        // = 2.5 times a distance factor of at least 0.5.
        if (this.f_19797_ < 20 && this.f_19797_ % 5 == 0) {
            float radius = 5;

                for (int i = 0; i < radius * 8; ++i) {
                    float angle = this.f_19796_.m_188501_() * ((float)Math.PI * 2F);
                    float distance = this.f_19796_.m_188501_() * 0.5F + 0.5F;
                    float xOffset = Mth.m_14031_(angle) * radius * 0.5F * distance;
                    float zOffset = Mth.m_14089_(angle) * radius * 0.5F * distance;
                    this.m_9236_().m_7106_(ParticleTypes.f_235898_, this.m_20185_() + xOffset, this.m_20186_(), this.m_20189_() + zOffset, 0.0D, 0.0D, 0.0D);
                }
                // Of 0, 5, 10 and 15, only 0 and 15 are multiples of 15, so the sound plays twice.
                // Its pitch is (1 ± up to 0.2) / 0.8, which falls between 1.0 and 1.5.
                if (this.f_19797_ % 15 == 0)
                    this.m_5496_(SoundEvents.f_215781_, this.m_6121_(), ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F) / 0.8F);


        }

        // The superclass tick runs after the effect on every tick, so normal movement and AI are
        // not skipped during the burst window.
        super.m_8119_();
    }


    /**
     * Sets attribute values of 64, 1.0, 0.3 and 20 on top of the base LivingEntity set. The 1.0
     * f_22281_ value is the one m_7327_ uses as damage.
     */
    public static AttributeSupplier.Builder createCursedPlayerAttributes() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 64).m_22266_(Attributes.f_22282_).m_22268_(Attributes.f_22281_, 1.0F).m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22276_, 20.0F);
    }


    public boolean isKilledAlready(LivingEntity target) {

        if (((LivingEntityModifier) target).getKilledByWarden()) {

        }
        return false;
    }



}
