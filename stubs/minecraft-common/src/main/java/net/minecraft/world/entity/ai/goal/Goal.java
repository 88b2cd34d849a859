// Stand-in, Minecraft 1.20.1 and 1.21: an AI goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public boolean canUse() { return false; }
}
