// Stand-in, Minecraft 1.19.3: a feature renderer's parent.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
	M getModel();
}
