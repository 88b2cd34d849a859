// Stand-in, Minecraft 1.19.3: the client's buffers.
package net.minecraft;

public class class_4599 {
	public class_4597 method_23000() { return class_4588::new; }
}
