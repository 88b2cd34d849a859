// Stand-in, Minecraft 1.19.3: an NBT compound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * UUIDs are kept as objects here, so method_10573 never matches them; Minecraft stores them as int
 * arrays, type 11.
 */
public class class_2487 {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean method_33133() { return tags.isEmpty(); }
	public void method_10566(String key, class_2487 value) { tags.put(key, value); }
	public void method_10582(String key, String value) { tags.put(key, value); }
	public void method_10556(String key, boolean value) { tags.put(key, value); }
	public void method_25927(String key, UUID value) { tags.put(key, value); }
	public boolean method_10573(String key, int type) { Object v = tags.get(key); return v instanceof String ? type == 8 : v instanceof class_2487 ? type == 10 : v instanceof Boolean && (type == 1 || type == 99); }
	public boolean method_25928(String key) { return tags.get(key) instanceof UUID; }
	public UUID method_25926(String key) { return (UUID) tags.get(key); }
	public boolean method_10577(String key) { return tags.get(key) instanceof Boolean b && b; }
	public String method_10558(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public class_2487 method_10562(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }
	@Override public String toString() { return tags.toString(); }
}
