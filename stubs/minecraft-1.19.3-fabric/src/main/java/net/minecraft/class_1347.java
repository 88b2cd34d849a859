// Stand-in, Minecraft 1.19.3: a goal never run here.
package net.minecraft;

public class class_1347 extends class_1352 {
	public class_1347(class_1308 mob) {}
}
