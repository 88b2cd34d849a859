/*
 * Defines a mob tied to a player by UUID, with a texture location and an extra compound held in
 * tracked data. method_5693 seeds the defaults for these three values, method_5652 and method_5749
 * copy them to and from NBT under fixed keys, and the renderer in this package reads the texture
 * location each frame. method_5959 registers goals by priority, and its targeting goal filters
 * candidates through canAttack. For its first ticks method_5773 spawns a ring of particles and
 * plays a sound before normal ticking runs.
 */
package com.galsato.cotw.mobs;

import com.galsato.cotw.LivingEntityModifier;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3321;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;

public class CursedPlayer extends class_1588 {
    public CursedPlayer(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public class_2487 getEntityType() {
        return this.field_6011.method_12789(TYPE);
    }

    public void setEntityType(class_2487 entityType) {
        this.field_6011.method_12778(TYPE, entityType);
    }

    /**
     * Lower numbers are passed as higher-priority slots; the two goals at 10 share a priority, and
     * field_6185 gets its own goals, separate from field_6201.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));

        this.field_6201.method_6277(5, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(8, new class_1394(this, 1.0D));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(10, new class_1376(this));
        this.field_6185.method_6277(3, new class_1399(this, new Class[0]).method_6318(new Class[0]));
        this.field_6185.method_6277(5,
                new class_1400<class_1309>(this, class_1309.class, false, target -> canAttack(target, this)));
    }

    /**
     * Checks run in order and the first match decides: class_7260 instances, entities whose
     * LivingEntityModifier flag says they were killed by the warden, other CursedPlayer mobs, and
     * players for which method_7337 is true are all refused. Every other entity is accepted. Every
     * target that is not a class_7260 is cast to LivingEntityModifier, so targets are expected to
     * implement it. The cursedPlayer argument does not affect the result.
     */
    public boolean canAttack(class_1309 target, class_1309 cursedPlayer) {
        if (target instanceof class_7260)
        {
            return false;
        }
        if (((LivingEntityModifier) target).getKilledByWarden()) return false;
        if (target instanceof CursedPlayer)
            return false;
        if (target instanceof class_1657) {
            if (((class_1657) target).method_7337())
                return false;
            else {
                
                return true;
            }
        }

        return true;
    }

    public class_1309 parent;

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults: an empty compound, no UUID and an empty string, which the renderer treats as
        // "use the built-in texture".
        this.field_6011.method_12784(TYPE, new class_2487());
        this.field_6011.method_12784(PLAYER_UUID, Optional.empty());
        this.field_6011.method_12784(LOCATION, new String());
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The compound is written under "entitytype" only when method_33133 returns false for it.
        if(!this.getEntityType().method_33133())
        {
            nbt.method_10566("entitytype", this.getEntityType());
        }
        
        if (getPlayerUUID() != null)
            nbt.method_25927("playeruuid", this.getPlayerUUID());
        if (this.getLocation() != null)
            nbt.method_10582("texturelocation", this.getLocation());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Each key is read only when present with the expected tag type (10 for the compound, 8
        // for the string), so missing or mistyped entries keep the defaults.
        if (nbt.method_10573("entitytype", 10)) {
            this.setEntityType(nbt.method_10562("entitytype"));
        }
        if (nbt.method_10573("texturelocation", 8)) {
            this.setLocation(nbt.method_10558("texturelocation"));
        }
        UUID uuid;
        if (nbt.method_25928("playeruuid")) {
            uuid = nbt.method_25926("playeruuid");
        } else {
            // If the UUID is not stored in UUID form, it is read as a string and converted through
            // class_3321.method_14546 using the server. A null result leaves the UUID unset.
            String s = nbt.method_10558("playeruuid");
            uuid = class_3321.method_14546(this.method_5682(), s);
        }

        if (uuid != null) {
            try {
                // Any Throwable from setting the UUID is swallowed, leaving the previous value in
                // place.
                this.setPlayerUUID(uuid);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Static initializers run in textual order, so TYPE is registered first, then PLAYER_UUID,
     * then LOCATION in the static block.
     */
    public static final class_2940<class_2487> TYPE = class_2945.method_12791(CursedPlayer.class,
            class_2943.field_13318);

    @Nullable
    public String getLocation() {
        return this.field_6011.method_12789(LOCATION);
    }

    public void setLocation(@Nullable String loc) {
        this.field_6011.method_12778(LOCATION, loc);
    }

    public static final class_2940<String> LOCATION;

    @Nullable
    public class_1309 getPlayer() {
        try {
            UUID uuid = this.getPlayerUUID();
            // Looks the entity up in the current world by UUID; an unset UUID or an
            // IllegalArgumentException from the lookup both give null.
            return uuid == null ? null : this.field_6002.method_18470(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    public UUID getPlayerUUID() {
        return this.field_6011.method_12789(PLAYER_UUID).orElse(null);
    }

    public void setPlayerUUID(@Nullable UUID uuid) {
        this.field_6011.method_12778(PLAYER_UUID, Optional.ofNullable(uuid));
    }

    public static final class_2940<Optional<UUID>> PLAYER_UUID = class_2945.method_12791(CursedPlayer.class,
            class_2943.field_13313);

    // Registered after PLAYER_UUID so the tracked data ids keep their order
    static {
        LOCATION = class_2945.method_12791(CursedPlayer.class, class_2943.field_13326);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    protected int method_23329(float fallDistance, float damageMultiplier) {
        return 0;
    }

    /**
     * Scales field_18068 of the given dimensions by 0.8, for example 2.0 becomes 1.6.
     */
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.8F;
    }

    public boolean method_6121(class_1297 target) {
        // The attribute value is cast to int, so fractions are truncated: the 1.0 set in
        // createCursedPlayerAttributes gives 1, and 1.9 would also give 1. method_5723 runs only
        // when the hit succeeded.
        boolean flag = target.method_5643(class_1282.method_5511(this), (int) this.method_26825(class_5134.field_23721));
        if (flag) {
            method_5723(this, target);
        }

        return flag;
    }

    public boolean method_5947() {
        return true;
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
            @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    public void method_5773() {
        // With a 5-tick step below 20, this block runs on ticks 0, 5, 10 and 15.
        if (this.field_6012 < 20 && this.field_6012 % 5 == 0) {

            int radius = 5;

            // Spawns radius * 8 = 40 particles per pass at a random angle. Each horizontal offset
            // is scaled by radius * 0.5 = 2.5 and by distance, which stays between 0.5 and 1.0 for
            // random values in [0, 1).
            for (int i = 0; i < radius * 8; i++) {
                float angle = this.field_5974.method_43057() * ((float) Math.PI * 2);
                float distance = this.field_5974.method_43057() * 0.5F + 0.5F;
                float xOffset = class_3532.method_15374(angle) * radius * 0.5F * distance;
                float zOffset = class_3532.method_15362(angle) * radius * 0.5F * distance;

                this.field_6002.method_8406(class_2398.field_38002, this.method_23317() + xOffset,
                        this.method_23318(), this.method_23321() + zOffset, 0, 0, 0);
            }

            // Within ticks 0, 5, 10 and 15, only 0 and 15 are multiples of 15, so the sound plays
            // twice. When both random draws are equal, the pitch is (1 + 0) / 0.8 = 1.25.
            if (this.field_6012 % 15 == 0) {
                this.method_5783(class_3417.field_38067, this.method_6107(),
                        (1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F) / 0.8F);
            }
        }

        super.method_5773();
    }

    @Override
    public void method_5711(byte status) {
        super.method_5711(status);
    }

    /**
     * Starts from class_1309's base attribute builder and sets four attribute values plus
     * field_23722 at its default. method_6121 reads field_23721 from this set.
     */
    public static class_5132.class_5133 createCursedPlayerAttributes() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 64)
                .method_26867(class_5134.field_23722).method_26868(class_5134.field_23721, 1.00f).method_26868(class_5134.field_23719, 0.3f)
                .method_26868(class_5134.field_23716, 20f);
    }

    /**
     * Returns false for every entity.
     */
    public boolean isKilledAlready(class_1309 entity) {

        boolean isWardenEnemy =  ((LivingEntityModifier)entity).getKilledByWarden();
        return false;
    }
}
