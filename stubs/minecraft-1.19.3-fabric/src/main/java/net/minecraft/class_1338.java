// Stand-in, Minecraft 1.19.3: the flee goal.
package net.minecraft;

/**
 * Minecraft also needs a flee path; this stub doesn't.
 */
public class class_1338<T extends class_1309> extends class_1352 {
	protected final class_1314 field_6391;
	private final Class<T> fleeFrom;
	private final float distance;

	public class_1338(class_1314 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed) { field_6391 = mob; this.fleeFrom = fleeFrom; this.distance = distance; }

	@Override
	public boolean canStart() {
		return field_6391.field_6002.entities.stream().anyMatch(e -> e != field_6391 && fleeFrom.isInstance(e) && field_6391.squaredDistanceTo(e) <= distance * distance);
	}
}
