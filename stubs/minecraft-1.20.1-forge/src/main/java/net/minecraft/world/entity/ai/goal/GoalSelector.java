// Stand-in, Minecraft 1.20.1: a mob's goals, tried each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(goal); }
    public void tick() { goals.forEach(Goal::canUse); }
}
