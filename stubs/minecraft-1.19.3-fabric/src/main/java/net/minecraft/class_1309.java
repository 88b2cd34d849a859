// Stand-in, Minecraft 1.19.3: a living entity: attributes, health, damage, onDeath.
package net.minecraft;

/**
 * Damage here has no armor, absorption or hurt cooldown and always succeeds while alive, where
 * Minecraft reduces it and can refuse it; onDeath does nothing, unlike Minecraft's drops and death
 * handling; fall damage ignores jump boost, which Minecraft subtracts.
 */
public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	private float health;
	private class_1657 attackingPlayer;
	private class_1309 attacker;
	private class_1309 field_6236;
	public float field_6220, field_6283, field_6259, field_6241, field_6211, field_6225, field_6249;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); attributes = class_5132.DEFAULTS.get(type); method_6033(method_6063()); }

	public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719); }
	@Override protected void method_5693() {}
	@Override public void method_5652(class_2487 nbt) {}
	@Override public void method_5749(class_2487 nbt) {}
	public class_5132 method_6127() { return attributes; }
	public double method_26825(class_1320 attribute) { return attributes.getValue(attribute); }
	public float method_6063() { return (float) method_26825(class_5134.field_23716); }
	public float getHealth() { return health; }
	public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
	@Override public boolean method_5805() { return health > 0.0F; }
	public boolean method_6109() { return false; }
	public class_2350 method_18401() { return null; }
	public float method_6107() { return 1.0F; }
	public void method_29505(class_1657 player) { attackingPlayer = player; }
	public void method_6015(class_1309 attacker) { this.attacker = attacker; }
	public class_1309 getAttacker() { return attacker; }
	public void onAttacking(class_1297 target) { if (target instanceof class_1309 living) field_6236 = living; }
	public class_1309 getAttacking() { return field_6236; }
	public boolean canTarget(class_1309 target) { return true; }
	public void onDeath(class_1282 source) {}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		if (source.method_5529() instanceof class_1657 player) method_29505(player);
		if (source.method_5529() instanceof class_1309 living) method_6015(living);
		method_6033(health - amount);
		if (!method_5805()) onDeath(source);
		return true;
	}

	@Override
	public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
		int damage = method_23329(fallDistance, multiplier);
		return damage > 0 && method_5643(source, damage);
	}

	protected int method_23329(float fallDistance, float multiplier) { return (int) Math.ceil((fallDistance - 3.0F) * multiplier); }
}
