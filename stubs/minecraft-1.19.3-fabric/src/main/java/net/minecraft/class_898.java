// Stand-in, Minecraft 1.19.3: renders entities.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Renderers are built lazily here, not at resource reload as in Minecraft; render ignores x, y and
 * z.
 */
public class class_898 {
	public static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
	private final class_5617.class_5618 context = new class_5617.class_5618(new class_5599(), new class_759());

	static {
		FACTORIES.put(class_1299.COW, (class_5617<class_1430>) context -> new class_927<class_1430, class_583<class_1430>>(context, new class_583<>(), 0.7F) {
			@Override public class_2960 method_3931(class_1430 cow) { return new class_2960("textures/entity/cow/cow.png"); }
		});
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> getRenderer(T entity) {
		return (class_897<? super T>) renderers.computeIfAbsent(entity.getType(), type -> FACTORIES.get(type).create(context));
	}

	public <E extends class_1297> void render(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		getRenderer(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
