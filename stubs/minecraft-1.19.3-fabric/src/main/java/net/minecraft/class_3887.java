// Stand-in, Minecraft 1.19.3: a feature; keeps its tick, age and yaw.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
	public float[] drawn;

	public class_3887(class_3883<T, M> context) {}
	/**
	 * Only records three arguments; in Minecraft this method is abstract and draws the feature.
	 */
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) { drawn = new float[] {tickDelta, animationProgress, headYaw}; }
}
