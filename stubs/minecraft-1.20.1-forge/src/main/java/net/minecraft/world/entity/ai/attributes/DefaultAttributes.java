// Stand-in, Minecraft 1.20.1: each type's default attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    /**
     * The Warden gets only health and damage here; Minecraft's also sets speed, range and
     * knockback.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.WARDEN, LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 500.0D).m_22268_(Attributes.f_22281_, 30.0D).m_22265_(),
            EntityType.COW, LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 10.0D).m_22265_(),
            EntityType.PLAYER, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
}
