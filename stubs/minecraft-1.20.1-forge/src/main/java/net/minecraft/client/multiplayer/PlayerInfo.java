// Stand-in, Minecraft 1.20.1: what the client knows of a player: skin texture and model name.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceLocation;

public record PlayerInfo(ResourceLocation m_105337_, String m_105336_) {
    public boolean m_105335_() { return m_105337_ != null; }
}
