// Stand-in, Minecraft 1.21: the attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

/**
 * These have no min/max ranges, so values are never clamped as vanilla's are.
 */
public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0D);
    public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32.0D);
    public static final Attribute ATTACK_KNOCKBACK = new Attribute("attack_knockback", 0.0D);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2.0D);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7D);
}
