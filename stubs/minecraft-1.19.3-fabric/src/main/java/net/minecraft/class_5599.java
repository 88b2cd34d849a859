// Stand-in, Minecraft 1.19.3: bakes model layers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Returns an empty part; Minecraft bakes the layer's model.
 */
public class class_5599 {
	public static final Map<class_5601, class_5607> LAYERS = new HashMap<>(Map.of(
			class_5602.field_27582, class_5607.method_32110(new class_5609(), 64, 32),
			class_5602.field_27583, class_5607.method_32110(new class_5609(), 64, 32)));

	public class_630 method_32072(class_5601 layer) {
		if (!LAYERS.containsKey(layer)) throw new IllegalArgumentException("No model for layer " + layer);
		return new class_630();
	}
}
