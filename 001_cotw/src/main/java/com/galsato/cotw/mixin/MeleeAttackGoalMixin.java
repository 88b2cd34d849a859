/*
 * Injects at the end of MeleeAttackGoal.canUse and can veto the result when the attacker's target
 * is a PathfinderMob. A flagged attacker gives up on flagged targets, Wardens and CursedPlayers;
 * an unflagged Warden gives up on CursedPlayers. Each veto calls m_6710_(null) on the attacker and
 * m_6703_(null) on the target, then forces false.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.warden.Warden;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(MeleeAttackGoal.class)
public abstract class MeleeAttackGoalMixin extends Goal {

    @Shadow @Final
    protected PathfinderMob f_25540_;

    /**
     * TAIL runs after vanilla has worked out its result, so setReturnValue overrides it; when no
     * branch matches, the original value stands.
     */
    @Inject(cancellable = true, method = "canUse", at = @At(value = "TAIL"))
    public void canUse(CallbackInfoReturnable<Boolean> info) {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target != null) {
            if (target instanceof PathfinderMob) {
                // Both the attacker and the target are cast to LivingEntityModifier, so both must
                // implement it. Example: a flagged zombie targeting a Warden fails the first test
                // and is vetoed by the Warden branch.
                if(((LivingEntityModifier) this.f_25540_).getKilledByWarden()){
                    if(((LivingEntityModifier) target).getKilledByWarden()){
                        this.f_25540_.m_6710_(null);
                        target.m_6703_(null);
                        info.setReturnValue(false);
                    }else if(target instanceof Warden){
                        this.f_25540_.m_6710_(null);
                        target.m_6703_(null);
                        info.setReturnValue(false);
                    }else if (target instanceof CursedPlayer){
                        this.f_25540_.m_6710_(null);
                        target.m_6703_(null);
                        info.setReturnValue(false);
                    }
                }else if(this.f_25540_ instanceof Warden){
                    if(target instanceof CursedPlayer){
                        this.f_25540_.m_6710_(null);
                        target.m_6703_(null);
                        info.setReturnValue(false);
                    }
                }
            }
        }
    }
}
