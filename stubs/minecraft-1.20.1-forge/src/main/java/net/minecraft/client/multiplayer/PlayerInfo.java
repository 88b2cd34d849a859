// Stand-in, Minecraft 1.20.1: a player's skin and model.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceLocation;

public record PlayerInfo(ResourceLocation m_105337_, String m_105336_) {
    public boolean m_105335_() { return m_105337_ != null; }
}
