// Stand-in, Minecraft 1.19.3: the player model.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
	public class_591(class_630 root, boolean thinArms) { super(root); }
	/**
	 * Ignores both arguments and returns empty data, while Minecraft builds the player's parts.
	 */
	public static class_5609 method_32028(class_5605 dilation, boolean slim) { return new class_5609(); }
}
