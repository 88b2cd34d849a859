/*
 * Gives every pathfinding mob a melee goal and a target goal, and the target goal only ever
 * accepts a target once the mob carries the warden flag. Goals are added at the end of server-side
 * Mob construction, with the target filter delegating to canAttack for each candidate.
 * doHurtTarget lets mobs without an attack-damage attribute still deal a fixed hit.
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

@Mixin(value = Mob.class, remap = false)
public abstract class MobEntityMixin extends LivingEntity {
    @Shadow
    @Final
    protected GoalSelector targetSelector;

    @Shadow
    @Final
    protected GoalSelector goalSelector;


    public MobEntityMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Inject(at = @At("TAIL"), method = "<init>")
    public void init(EntityType<? extends Mob> entityType, Level world, CallbackInfo info) {
        if (this.level() != null && !this.level().isClientSide) {
            if ((Object) this instanceof PathfinderMob) {
                // Priority 5 with speed modifier 1.0. The true flag keeps the mob chasing a target
                // it cannot see.
                goalSelector.addGoal(5, new MeleeAttackGoal((PathfinderMob) (Object) this, 1.D, true));

                // The false argument means targets need not be visible, and this mob is passed as
                // the attacker.
                this.targetSelector.addGoal(5, new NearestAttackableTargetGoal((Mob) (Object) this, LivingEntity.class, false, (target) -> {
                    return this.canAttack((LivingEntity) target, this);
                }));
            }
        }
    }

    /**
     * Returns true only for a flagged mob facing a target that is not a warden, not flagged, not a
     * cursed player, and not a creative player. Example: a flagged zombie accepts a survival
     * player or an unflagged cow but rejects another flagged mob.
     */
    public boolean canAttack(LivingEntity target, LivingEntity mob) {
        if (!((LivingEntityModifier) mob).getKilledByWarden())
            return false;
        if ((target) instanceof Warden) {
            return false;
        } else if (((LivingEntityModifier) target).getKilledByWarden()) {
            return false;
        } else if (target instanceof CursedPlayer) {
            return false;
        } else if (target instanceof Player) {
            if (((Player) target).isCreative()) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    @Inject(at = @At("HEAD"), method = "doHurtTarget", cancellable = true)
    public void doHurtTarget(Entity target, CallbackInfoReturnable<Boolean> info) {
        Entity attacker = this;
        // Mobs such as passive animals lack this attribute, so they deal 1 point of mob-attack
        // damage instead and return false, skipping vanilla.
        if (!this.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
            if (attacker instanceof PathfinderMob) {
                // The attacker is fetched by id from the level to name it as the damage source.
                Mob entity = (Mob) this.level().getEntity(this.getId());
                target.hurt(this.damageSources().mobAttack(entity), 1);
                info.setReturnValue(false);
            }
        }
    }


}
