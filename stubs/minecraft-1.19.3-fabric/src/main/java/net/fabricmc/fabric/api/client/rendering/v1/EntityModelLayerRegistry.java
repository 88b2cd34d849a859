// Stand-in, Fabric: model layers.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	/**
	 * Calls the provider at once, while Fabric keeps it and calls it when entity models load.
	 */
	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) { class_5599.LAYERS.put(layer, provider.createModelData()); }

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
