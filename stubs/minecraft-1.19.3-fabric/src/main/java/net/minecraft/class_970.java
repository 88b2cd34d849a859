// Stand-in, Minecraft 1.19.3: the armor feature.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
	/**
	 * Discards both armor models, so no armor is drawn.
	 */
	public class_970(class_3883<T, M> context, A innerModel, A outerModel) { super(context); }
}
