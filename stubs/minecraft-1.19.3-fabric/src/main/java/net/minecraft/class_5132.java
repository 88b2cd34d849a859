// Stand-in, Minecraft 1.19.3: attribute values; each type's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Defaults exist here for only three entity types; Minecraft's registry has an entry for every
 * living type.
 */
public class class_5132 {
	public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
			class_1299.WARDEN, class_1309.method_26827().method_26868(class_5134.field_23716, 500.0D).method_26868(class_5134.field_23721, 30.0D).build(),
			class_1299.COW, class_1309.method_26827().method_26868(class_5134.field_23716, 10.0D).build(),
			class_1299.PLAYER, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0D).build()));
	private final Map<class_1320, Double> values;

	private class_5132(Map<class_1320, Double> values) { this.values = values; }
	public boolean method_27306(class_1320 attribute) { return values.containsKey(attribute); }

	public double getValue(class_1320 attribute) {
		if (!method_27306(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute.id());
		return values.get(attribute);
	}

	public static class class_5133 {
		private final Map<class_1320, Double> values = new HashMap<>();

		public class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.fallback()); }
		public class_5133 method_26868(class_1320 attribute, double value) { values.put(attribute, value); return this; }
		public class_5132 build() { return new class_5132(new HashMap<>(values)); }
	}
}
