// Stand-in, Minecraft 1.19.3: an identifier.
package net.minecraft;

/**
 * Unlike Minecraft, no character validation.
 */
public record class_2960(String namespace, String path) {
	public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	@Override public String toString() { return namespace + ":" + path; }
}
