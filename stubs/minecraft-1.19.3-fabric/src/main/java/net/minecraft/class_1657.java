// Stand-in, Minecraft 1.19.3: a player, with its creative flag.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	/**
	 * Set directly here; in Minecraft, creative follows the player's game mode.
	 */
	public boolean creative;

	protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }
	public boolean method_7337() { return creative; }
}
