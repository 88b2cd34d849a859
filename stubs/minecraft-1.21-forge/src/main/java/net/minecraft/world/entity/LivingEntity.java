// Stand-in, Minecraft 1.21: a living entity: attributes, health, hurt, die.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Keeps health in a plain field clamped between zero and the max-health attribute, and lets hurt
 * take damage straight off it.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    protected boolean dead;
    protected Player lastHurtByPlayer;
    private LivingEntity lastHurtByMob;
    private LivingEntity lastHurtMob;
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override public void addAdditionalSaveData(CompoundTag tag) {}
    @Override public void readAdditionalSaveData(CompoundTag tag) {}
    public AttributeMap getAttributes() { return attributes; }
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    @Override public boolean isAlive() { return health > 0.0F; }
    public boolean isBaby() { return false; }
    public float getScale() { return 1.0F; }
    public float getSoundVolume() { return 1.0F; }
    public void setLastHurtByPlayer(Player player) { lastHurtByPlayer = player; }
    public void setLastHurtByMob(LivingEntity mob) { lastHurtByMob = mob; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public LivingEntity getLastHurtMob() { return lastHurtMob; }
    public void setLastHurtMob(Entity entity) { if (entity instanceof LivingEntity living) lastHurtMob = living; }
    public boolean canAttack(LivingEntity target) { return true; }

    /**
     * Unlike the game, no armor, invulnerability frames or events apply, and die only sets the
     * flag.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        if (source.getEntity() instanceof Player player) setLastHurtByPlayer(player);
        if (source.getEntity() instanceof LivingEntity living) setLastHurtByMob(living);
        setHealth(health - amount);
        if (!isAlive()) die(source);
        return true;
    }

    public void die(DamageSource source) { dead = true; }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        int damage = calculateFallDamage(fallDistance, multiplier);
        return damage > 0 && hurt(source, damage);
    }

    /**
     * Safe distance is fixed at 3 blocks, so a 5-block fall at multiplier 1 gives 2.
     */
    protected int calculateFallDamage(float fallDistance, float multiplier) { return (int) Math.ceil((fallDistance - 3.0F) * multiplier); }
}
