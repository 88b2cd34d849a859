// Stand-in, Minecraft 1.20.1: the melee goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.f_25540_ = mob; }

    @Override
    public boolean canUse() {
        LivingEntity target = f_25540_.m_5448_();
        // Needs only a live target; Minecraft also checks cooldown and path.
        return target != null && target.m_6084_();
    }
}
