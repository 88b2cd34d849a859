// Stand-in, Minecraft 1.20.1: targets the nearest entity that passes.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) { this.mob = mob; this.targetType = targetType; this.selector = selector; }

    @Override
    public boolean canUse() {
        LivingEntity nearest = null;
        // Scans every level entity on each call, ignoring mustSee; Minecraft checks at random
        // intervals within follow range.
        for (Entity entity : mob.m_9236_().entities) {
            if (entity != mob && targetType.isInstance(entity) && entity.m_6084_() && selector.test((LivingEntity) entity) && mob.canAttack((LivingEntity) entity)
                    && (nearest == null || mob.distanceToSqr(entity) < mob.distanceToSqr(nearest))) nearest = (LivingEntity) entity;
        }
        if (nearest != null) mob.m_6710_(nearest);
        return nearest != null;
    }
}
