// Stand-in, Minecraft 1.19.3: a player on the server.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_1937 world) { super(world); }
	@Override public void onDeath(class_1282 source) { super.onDeath(source); }
}
