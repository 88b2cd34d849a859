// Stand-in, Minecraft 1.21: math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin, unlike Minecraft's table lookup.
     */
    public static float sin(float value) { return (float) Math.sin(value); }
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
    public static float rotLerp(float delta, float start, float end) { return start + delta * (((end - start) % 360.0F + 540.0F) % 360.0F - 180.0F); }
}
