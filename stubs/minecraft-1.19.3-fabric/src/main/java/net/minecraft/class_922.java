// Stand-in, Minecraft 1.19.3: a living entity's renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft, render here never animates or poses the model, passes zero limb and head
 * angles to features, and skips the flip and scale; method_4056 always gives true instead of
 * testing invisibility, and method_23622 always gives 0.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M field_4737;
	protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) { super(context); field_4737 = model; }
	public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }
	@Override public M getModel() { return field_4737; }
	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light); }

	public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		float animationProgress = method_4045(entity, tickDelta);
		method_4058(entity, matrices, animationProgress, class_3532.method_17821(tickDelta, entity.field_6220, entity.field_6283), tickDelta);
		method_4042(entity, matrices, tickDelta);
		boolean visible = method_4056(entity);
		boolean translucent = !visible && !entity.method_5756(class_310.method_1551().field_1724);
		class_1921 layer = method_24302(entity, visible, translucent, class_310.method_1551().method_27022(entity));
		if (layer != null) field_4737.method_2828(matrices, vertexConsumers.getBuffer(layer), light, method_23622(entity, method_23185(entity, tickDelta)), 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
		if (!entity.method_7325()) for (class_3887<T, M> feature : field_4738) feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, 0.0F);
		matrices.method_22909();
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	public static boolean method_38563(class_1309 entity) { return false; }
	protected float method_4044(T entity, float tickDelta) { return 0.0F; }
	protected float method_4045(T entity, float tickDelta) { return entity.field_6012 + tickDelta; }
	protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {}
	protected void method_4042(T entity, class_4587 matrices, float amount) {}
	protected boolean method_4056(T entity) { return true; }
	protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) { return showBody || translucent ? class_1921.method_23580(method_3931(entity)) : null; }
	protected float method_23185(T entity, float tickDelta) { return 0.0F; }
	public static int method_23622(class_1309 entity, float whiteOverlayProgress) { return 0; }
}
