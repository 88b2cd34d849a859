// Stand-in, Minecraft 1.19.3: an old owner string to a UUID.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3321 {
	/**
	 * Ignores the server, so a name always gets the offline-player UUID without any profile
	 * lookup.
	 */
	public static UUID method_14546(MinecraftServer server, String owner) {
		if (owner.isEmpty()) return null;
		try {
			return UUID.fromString(owner);
		} catch (IllegalArgumentException e) {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + owner).getBytes(StandardCharsets.UTF_8));
		}
	}
}
