// Stand-in, Minecraft 1.19.3: a random source.
package net.minecraft;

import java.util.Random;

/**
 * Extends java.util.Random here; Minecraft's random source is its own interface.
 */
public class class_5819 extends Random {
	public float method_43057() { return nextFloat(); }
}
