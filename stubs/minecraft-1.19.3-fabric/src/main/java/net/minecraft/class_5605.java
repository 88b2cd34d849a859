// Stand-in, Minecraft 1.19.3: a model dilation.
package net.minecraft;

public class class_5605 {
	/**
	 * The value is dropped; Minecraft's dilation keeps it to grow cubes.
	 */
	public class_5605(float value) {}
}
