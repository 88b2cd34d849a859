// Stand-in, Minecraft 1.19.3: a cow, the host's plain mob.
package net.minecraft;

public class class_1430 extends class_1314 {
	public class_1430(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); }
}
