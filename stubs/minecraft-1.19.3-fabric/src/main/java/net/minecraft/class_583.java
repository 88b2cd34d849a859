// Stand-in, Minecraft 1.19.3: an entity model; keeps what it drew.
package net.minecraft;

/**
 * Minecraft's model class is abstract; this stub records render arguments.
 */
public class class_583<T extends class_1297> {
	public float field_3447;
	public boolean field_3449, field_3448;
	public class_4588 buffer;
	public float[] color;

	public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {}
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) { buffer = vertices; color = new float[] {red, green, blue, alpha}; }
}
