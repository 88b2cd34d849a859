// Stand-in, Minecraft 1.20.1: a living entity: attributes, health, hurt, die.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    protected boolean dead;
    protected Player lastHurtByPlayer;
    private LivingEntity lastHurtByMob;
    private LivingEntity f_20951_;
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        m_21153_(m_21233_());
    }

    /**
     * Adds only two attributes, unlike Minecraft, which adds several more.
     */
    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }
    @Override protected void m_8097_() {}
    @Override public void m_7380_(CompoundTag tag) {}
    @Override public void m_7378_(CompoundTag tag) {}
    public AttributeMap m_21204_() { return attributes; }
    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    @Override public boolean m_6084_() { return health > 0.0F; }
    public boolean m_6162_() { return false; }
    public boolean m_217003_(Pose pose) { return pose == Pose.STANDING; }
    public Direction m_21259_() { return null; }
    public float getScale() { return 1.0F; }
    public float m_6121_() { return 1.0F; }
    public void m_6598_(Player player) { lastHurtByPlayer = player; }
    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public LivingEntity getLastHurtMob() { return f_20951_; }
    public void setLastHurtMob(Entity entity) { if (entity instanceof LivingEntity living) f_20951_ = living; }
    public boolean canAttack(LivingEntity target) { return true; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Health drops by the full amount, with no invulnerability window, armour or resistance,
        // unlike Minecraft.
        if (!m_6084_()) return false;
        if (source.m_7639_() instanceof Player player) m_6598_(player);
        if (source.m_7639_() instanceof LivingEntity living) m_6703_(living);
        m_21153_(health - amount);
        if (!m_6084_()) die(source);
        return true;
    }

    /**
     * Only sets the flag, unlike Minecraft, which also drops loot and fires death events.
     */
    public void die(DamageSource source) { dead = true; }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = m_5639_(fallDistance, multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    /**
     * Ignores jump boost, unlike Minecraft, which subtracts it from the distance.
     */
    protected int m_5639_(float fallDistance, float multiplier) { return (int) Math.ceil((fallDistance - 3.0F) * multiplier); }
}
