// Stand-in, Minecraft 1.19.3: an entity type; the vanilla types used.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_7260> WARDEN = vanilla("warden", class_7260::new, class_1311.field_6302, 0.9F, 2.9F);
	public static final class_1299<class_1430> COW = vanilla("cow", class_1430::new, class_1311.field_6294, 0.9F, 1.4F);
	public static final class_1299<class_3222> PLAYER = vanilla("player", (type, world) -> new class_3222(world), class_1311.field_17715, 0.6F, 1.8F);
	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) { this.factory = factory; this.spawnGroup = spawnGroup; this.dimensions = dimensions; }

	private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory, spawnGroup, class_4048.method_18385(width, height)));
	}

	/**
	 * Always calls the factory, while Minecraft's create returns null when the type's feature
	 * flags are not enabled in the world.
	 */
	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public class_1311 getSpawnGroup() { return spawnGroup; }
	public class_4048 getDimensions() { return dimensions; }
	@Override public String toString() { return String.valueOf(class_7923.field_41177.getId(this)); }

	public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
