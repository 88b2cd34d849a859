// Stand-in, Minecraft 1.20.1 and 1.21: a server level.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
