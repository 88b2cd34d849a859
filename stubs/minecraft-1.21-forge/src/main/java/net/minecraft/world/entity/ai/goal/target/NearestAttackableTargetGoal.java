// Stand-in, Minecraft 1.21: targets the nearest entity that passes.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Scans all level entities for the nearest match, ignoring mustSee, follow range and the game's
 * random start chance.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) { this.mob = mob; this.targetType = targetType; this.selector = selector; }

    @Override
    public boolean canUse() {
        LivingEntity nearest = null;
        for (Entity entity : mob.level().entities) {
            if (entity != mob && targetType.isInstance(entity) && entity.isAlive() && selector.test((LivingEntity) entity) && mob.canAttack((LivingEntity) entity)
                    && (nearest == null || mob.distanceToSqr(entity) < mob.distanceToSqr(nearest))) nearest = (LivingEntity) entity;
        }
        if (nearest != null) mob.setTarget(nearest);
        return nearest != null;
    }
}
