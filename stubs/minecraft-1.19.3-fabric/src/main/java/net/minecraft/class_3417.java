// Stand-in, Minecraft 1.19.3: sounds.
package net.minecraft;

public record class_3417(String name) {
	public static final class_3417 field_38067 = new class_3417("entity.warden.emerge");
}
