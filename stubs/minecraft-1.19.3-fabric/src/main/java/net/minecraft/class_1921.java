// Stand-in, Minecraft 1.19.3: a render layer.
package net.minecraft;

public record class_1921(class_2960 texture) {
	public static class_1921 method_23580(class_2960 texture) { return new class_1921(texture); }
}
