// Stand-in, Minecraft 1.20.1: math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin, unlike Minecraft's table lookup.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }
    public static float m_14089_(float value) { return (float) Math.cos(value); }
    public static float m_14177_(float value) { return ((value % 360.0F) + 540.0F) % 360.0F - 180.0F; }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
}
