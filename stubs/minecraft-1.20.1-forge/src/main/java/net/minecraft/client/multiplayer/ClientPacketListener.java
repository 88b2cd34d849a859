// Stand-in, Minecraft 1.20.1: the connection's player infos.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    /**
     * Filled by callers; Minecraft fills it from player-info packets.
     */
    public final Map<UUID, PlayerInfo> playerInfos = new HashMap<>();

    public PlayerInfo m_104949_(UUID uuid) { return playerInfos.get(uuid); }
}
