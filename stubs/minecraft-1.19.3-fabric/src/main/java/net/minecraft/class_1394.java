// Stand-in, Minecraft 1.19.3: a goal never run here.
package net.minecraft;

public class class_1394 extends class_1352 {
	public class_1394(class_1314 mob, double speed) {}
}
