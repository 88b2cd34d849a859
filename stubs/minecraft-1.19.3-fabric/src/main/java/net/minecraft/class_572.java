// Stand-in, Minecraft 1.19.3: a biped model.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
	public class_572(class_630 root) {}
	/**
	 * These leave the pose unchanged, while Minecraft's biped model moves its parts here.
	 */
	public void method_17086(T entity, float limbAngle, float limbDistance, float tickDelta) {}
	public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
}
