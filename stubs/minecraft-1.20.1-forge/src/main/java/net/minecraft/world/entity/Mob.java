// Stand-in, Minecraft 1.20.1: a mob: goals, target, melee hit.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public boolean isAggressive() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public boolean m_21532_() { return false; }

    public boolean m_7327_(Entity target) {
        // Deals damage only, with no knockback or enchantment effects, unlike Minecraft.
        boolean m_6469_ = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
        if (m_6469_) setLastHurtMob(target);
        return m_6469_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Goals run straight from tick, unlike Minecraft, which runs them in the AI step.
        if (!m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }
}
