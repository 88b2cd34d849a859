// Stand-in, Minecraft 1.19.3: vanilla model layers.
package net.minecraft;

public class class_5602 {
	public static final class_5601 field_27582 = new class_5601(new class_2960("player"), "inner_armor");
	public static final class_5601 field_27583 = new class_5601(new class_2960("player"), "outer_armor");
}
