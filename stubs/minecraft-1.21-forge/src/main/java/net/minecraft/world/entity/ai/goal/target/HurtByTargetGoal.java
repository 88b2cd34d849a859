// Stand-in, Minecraft 1.21: a goal never run here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {}
    /**
     * The types are ignored and nothing is alerted, unlike vanilla.
     */
    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { return this; }
}
