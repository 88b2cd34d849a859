// Stand-in, Minecraft 1.20.1: the flee goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final Class<T> avoidClass;
    private final float maxDistance;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) { this.f_25015_ = mob; this.avoidClass = avoidClass; this.maxDistance = maxDistance; }

    @Override
    public boolean canUse() {
        // True when any match is in range, with no flee path needed, unlike Minecraft.
        return f_25015_.m_9236_().entities.stream().anyMatch(e -> e != f_25015_ && avoidClass.isInstance(e) && f_25015_.distanceToSqr(e) <= maxDistance * maxDistance);
    }
}
