// Stand-in, Minecraft 1.19.3: an AI goal.
package net.minecraft;

public abstract class class_1352 {
	/**
	 * Always false, so no goal starts; in Minecraft this method is abstract.
	 */
	public boolean canStart() { return false; }
}
