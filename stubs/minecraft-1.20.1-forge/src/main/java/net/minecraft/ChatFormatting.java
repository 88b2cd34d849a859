// Stand-in, Minecraft 1.20.1: text formatting.
package net.minecraft;

public class ChatFormatting {
    public static String m_126649_(String text) { return text == null ? null : text.replaceAll("§.", ""); }
}
