// Stand-in, Minecraft 1.19.3: the client.
package net.minecraft;

/**
 * method_27022 is always false; Minecraft checks glowing entities.
 */
public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_4599 buffers = new class_4599();
	private final class_898 entityRenderDispatcher = new class_898();
	public class_1657 field_1724;

	public static class_310 method_1551() { return instance; }
	public class_4599 method_22940() { return buffers; }
	public boolean method_27022(class_1297 entity) { return false; }
	public class_898 getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
