// Stand-in, Minecraft 1.21: an old owner string to a UUID.
package net.minecraft.server.players;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class OldUsersConverter {
    public static UUID convertMobOwnerIfNecessary(MinecraftServer server, String owner) {
        if (owner.isEmpty()) return null;
        try {
            return UUID.fromString(owner);
        } catch (IllegalArgumentException e) {
            // The server is ignored, so any non-UUID owner becomes the offline UUID, with no
            // profile lookup as in vanilla.
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + owner).getBytes(StandardCharsets.UTF_8));
        }
    }
}
