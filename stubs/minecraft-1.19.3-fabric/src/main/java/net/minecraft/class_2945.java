// Stand-in, Minecraft 1.19.3: an entity's tracked data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Minecraft rejects tracking one key twice; this stub overwrites silently.
 */
public class class_2945 {
	private final Map<class_2940<?>, Object> values = new HashMap<>();

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) { return new class_2940<>(); }
	public <T> void method_12784(class_2940<T> key, T value) { values.put(key, value); }

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data");
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) { method_12789(key); values.put(key, value); }
}
