// Stand-in, Minecraft 1.19.3: a damage source and the entity behind it.
package net.minecraft;

public record class_1282(String name, class_1297 method_5529) {
	public static class_1282 method_5511(class_1309 attacker) { return new class_1282("mob", attacker); }
	public class_1297 method_5526() { return method_5529; }
}
