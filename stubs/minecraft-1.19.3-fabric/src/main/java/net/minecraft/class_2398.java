// Stand-in, Minecraft 1.19.3: particle types.
package net.minecraft;

public record class_2398(String name) {
	public static final class_2398 field_38002 = new class_2398("sculk_soul");
}
