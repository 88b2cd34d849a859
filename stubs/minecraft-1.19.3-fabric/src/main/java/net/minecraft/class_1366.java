// Stand-in, Minecraft 1.19.3: the melee goal.
package net.minecraft;

/**
 * Minecraft also requires a path; not here.
 */
public class class_1366 extends class_1352 {
	protected final class_1314 field_6503;

	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) { field_6503 = mob; }

	@Override
	public boolean canStart() {
		class_1309 target = field_6503.method_5968();
		return target != null && target.method_5805();
	}
}
