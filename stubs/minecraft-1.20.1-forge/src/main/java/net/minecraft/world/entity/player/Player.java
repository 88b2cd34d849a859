// Stand-in, Minecraft 1.20.1: a player, with its creative flag.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public boolean creative;

    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public boolean m_7500_() { return creative; }
    /**
     * Always true; Minecraft reads the player's synced part flags.
     */
    public boolean m_36170_(PlayerModelPart part) { return true; }
}
