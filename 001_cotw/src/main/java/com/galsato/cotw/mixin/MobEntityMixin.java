/*
 * Adds a melee goal and a nearest-target goal, both at priority 5, to every PathfinderMob when it
 * is built and its level's f_46443_ is false. canAttack filters targets, so only flagged mobs
 * hunt. doHurtTarget is also intercepted: PathfinderMobs without an attack-damage attribute deal 1
 * damage in place of the vanilla hit.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(Mob.class)
public abstract class MobEntityMixin extends LivingEntity {


    public MobEntityMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Shadow
    @Final
    protected GoalSelector f_21346_;
    @Shadow @Final protected GoalSelector f_21345_;

    /**
     * At constructor TAIL both goal selectors already exist, so goals can be added to them.
     */
    @Inject(at = @At("TAIL"), method = "<init>")
    public void init(EntityType<? extends Mob> entityType, Level world, CallbackInfo info) {
        if(m_9236_() != null){
            if(!m_9236_().f_46443_){
                LivingEntity entity = this;
                if (entity instanceof PathfinderMob) {
                    this.f_21345_.m_25352_(5, new MeleeAttackGoal((PathfinderMob) entity, 1.0D, true));
                    // The predicate receives each candidate and casts it to LivingEntity before
                    // checking it with canAttack.
                    this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(((Mob) entity), LivingEntity.class, false, target -> canAttack((LivingEntity) target, entity)));
                }
            }
        }
    }

    /**
     * True only when the attacker is flagged and the target is not a Warden, another flagged mob,
     * a CursedPlayer, or a Player for whom m_7500_ is true. Example: a flagged zombie facing an
     * unflagged villager gets true, while an unflagged zombie always gets false. Both arguments
     * are cast to LivingEntityModifier.
     */
    public boolean canAttack(LivingEntity target, LivingEntity attacker) {

        if(!((LivingEntityModifier) attacker).getKilledByWarden()){
            return false;
        }else if(target instanceof Warden){
            return false;
        }else if(((LivingEntityModifier) target).getKilledByWarden()){
            return false;
        } else if(target instanceof CursedPlayer){
            return false;
        }else if(target instanceof Player){
            if (((Player) target).m_7500_()) {
                return false;
            }
        }
        return true;
    }

    @Inject(at = @At("HEAD"), method = "doHurtTarget", cancellable = true)
    public void doHurtTarget(Entity target, CallbackInfoReturnable<Boolean> info) {

        Entity attacker = this;

        if (m_21204_().m_22171_(Attributes.f_22281_)) return; // mobs without an attack damage attribute deal a fixed 1 damage

        if (attacker instanceof PathfinderMob) {
            // The attacker is fetched again from the level by its m_19879_ id and cast to Mob, and
            // the damage source is built from that result.
            Mob attackerMob = (Mob) this.m_9236_().m_6815_(this.m_19879_());
            target.m_6469_(this.m_269291_().m_269333_(attackerMob), 1);
            // Setting the return value cancels the vanilla method, so callers see false even
            // though the 1 damage was applied.
            info.setReturnValue(false);
        }
    }
}
