// Stand-in, Minecraft 1.19.3: a mob: goals, target, melee hit.
package net.minecraft;

/**
 * method_6121 here only deals attack damage and records the target; Minecraft's version also
 * applies knockback, enchantment and fire effects.
 */
public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private class_1309 target;
	private boolean attacking;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); if (world != null && !world.field_9236) method_5959(); }

	protected void method_5959() {}
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public boolean isAttacking() { return attacking; }
	public void method_19540(boolean attacking) { this.attacking = attacking; }
	public boolean method_5947() { return false; }
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) { return entityData; }

	public boolean method_6121(class_1297 target) {
		boolean hit = target.method_5643(class_1282.method_5511(this), (float) method_26825(class_5134.field_23721));
		if (hit) onAttacking(target);
		return hit;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!field_6002.field_9236) {
			field_6185.tick();
			field_6201.tick();
		}
	}
}
