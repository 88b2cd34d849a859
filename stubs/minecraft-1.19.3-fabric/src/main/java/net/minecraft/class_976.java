// Stand-in, Minecraft 1.19.3: the head feature.
package net.minecraft;

public class class_976<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
	/**
	 * Discards the loader and item renderer, so no head item is drawn.
	 */
	public class_976(class_3883<T, M> context, class_5599 loader, class_759 heldItemRenderer) { super(context); }
}
