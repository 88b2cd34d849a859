// Stand-in, Minecraft 1.19.3: math helpers.
package net.minecraft;

/**
 * Exact sine and cosine here; Minecraft uses a lookup table.
 */
public class class_3532 {
	public static float method_15374(float value) { return (float) Math.sin(value); }
	public static float method_15362(float value) { return (float) Math.cos(value); }
	public static float method_15393(float degrees) { return ((degrees % 360.0F) + 540.0F) % 360.0F - 180.0F; }
	public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
	public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }
}
