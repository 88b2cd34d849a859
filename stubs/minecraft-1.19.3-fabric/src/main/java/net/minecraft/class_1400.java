// Stand-in, Minecraft 1.19.3: targets the nearest entity that passes.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Unlike Minecraft, no range, visibility check or random delay limits the search here.
 */
public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;
	private final Predicate<class_1309> predicate;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> predicate) { this.mob = mob; this.targetClass = targetClass; this.predicate = predicate; }

	@Override
	public boolean canStart() {
		class_1309 nearest = null;
		for (class_1297 entity : mob.field_6002.entities) {
			if (entity != mob && targetClass.isInstance(entity) && entity.method_5805() && predicate.test((class_1309) entity) && mob.canTarget((class_1309) entity)
					&& (nearest == null || mob.squaredDistanceTo(entity) < mob.squaredDistanceTo(nearest))) nearest = (class_1309) entity;
		}
		if (nearest != null) mob.method_5980(nearest);
		return nearest != null;
	}
}
