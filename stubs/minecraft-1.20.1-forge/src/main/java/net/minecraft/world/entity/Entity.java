// Stand-in, Minecraft 1.20.1: an entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float xRot;
    public float f_19860_;
    public int f_19797_;
    public final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19804_ = new SynchedEntityData();
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public CompoundTag saveWithoutId(CompoundTag tag) { m_7380_(tag); return tag; }
    public void load(CompoundTag tag) { m_7378_(tag); }
    public void m_8119_() { f_19797_++; }
    public EntityType<?> getType() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    /**
     * Always null, unlike Minecraft, which asks the level.
     */
    public MinecraftServer m_20194_() { return null; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146909_() { return xRot; }
    /**
     * Drops yRot, unlike Minecraft, which stores it as well.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.xRot = xRot; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    /**
     * Always true, unlike Minecraft, which turns false once the entity is removed.
     */
    public boolean m_6084_() { return true; }
    public boolean m_20159_() { return false; }
    public Entity m_20202_() { return null; }
    public boolean m_8077_() { return false; }
    public Component m_7755_() { return new Component(type.toString()); }
    /**
     * Always false, unlike Minecraft, which checks invisibility and team.
     */
    public boolean m_20177_(Player player) { return false; }
    public boolean m_5833_() { return false; }
    public float m_20236_(Pose pose) { return m_6431_(pose, new EntityDimensions(type.getWidth(), type.getHeight())); }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
    public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * Only adds the sound to the level's list; nothing plays, and a silent entity is not skipped.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
}
