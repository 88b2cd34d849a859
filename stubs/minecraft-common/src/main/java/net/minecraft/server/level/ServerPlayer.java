// Stand-in, Minecraft 1.20.1 and 1.21: a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }
    @Override public void die(DamageSource source) { super.die(source); }
}
