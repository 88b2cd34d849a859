// Stand-in, Minecraft 1.19.3: attributes.
package net.minecraft;

/**
 * Ids lack Minecraft's generic. prefix, and values are never clamped to a range.
 */
public class class_5134 {
	public static final class_1320 field_23716 = new class_1320("max_health", 20.0D);
	public static final class_1320 field_23717 = new class_1320("follow_range", 32.0D);
	public static final class_1320 field_23719 = new class_1320("movement_speed", 0.7D);
	public static final class_1320 field_23721 = new class_1320("attack_damage", 2.0D);
	public static final class_1320 field_23722 = new class_1320("attack_knockback", 0.0D);
}
