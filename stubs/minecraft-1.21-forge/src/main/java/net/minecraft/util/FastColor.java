// Stand-in, Minecraft 1.21: packed colours.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int colorFromFloat(float alpha, float red, float green, float blue) {
            return (int) (alpha * 255) << 24 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
        }
    }
}
