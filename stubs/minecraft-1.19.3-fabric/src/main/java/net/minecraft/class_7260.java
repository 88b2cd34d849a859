// Stand-in, Minecraft 1.19.3: the Warden.
package net.minecraft;

/**
 * Minecraft also excludes wardens, creatives and spectators.
 */
public class class_7260 extends class_1588 {
	public class_7260(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }
	public boolean isValidTarget(class_1297 entity) { return entity instanceof class_1309 living && living.method_5805(); }
}
