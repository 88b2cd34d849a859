// Stand-in, Minecraft 1.21: what the client knows of a player.
package net.minecraft.client.multiplayer;

import net.minecraft.client.resources.PlayerSkin;

public record PlayerInfo(PlayerSkin getSkin) {}
