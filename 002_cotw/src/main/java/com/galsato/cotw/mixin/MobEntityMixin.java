/*
 * Changes every class_1308 so that flagged class_1314 mobs hunt other entities and deal fixed
 * damage. On server construction, each class_1314 gets a class_1366 goal and a class_1400 target
 * goal at priority 5, and the target goal's predicate is canAttack, so only flagged mobs pick
 * targets through it. A class_1314 lacking the class_5134.field_23721 attribute also has tryAttack
 * replaced with a flat hit of 1.0.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;
import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
abstract public class MobEntityMixin extends class_1309 {

	@Shadow @Final protected class_1355 field_6201;

	@Shadow @Final protected class_1355 field_6185;

	
	public MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}
	
	@Inject(at = @At("TAIL"), method = "<init>")
	public void init(class_1299<? extends class_1308> entityType, class_1937 world, CallbackInfo info) {
		
		/* Goals are only added on the server side */
		if (this.field_6002 == null || this.field_6002.field_9236) {
			return;
		}
		
		
		class_1309 entity = this;
		if (entity instanceof class_1314) {
			this.field_6201.method_6277(5, new class_1366((class_1314)entity, 1.0, true));
			// The lambda captures this same entity as attacker, so every target check is made
			// against this mob's own flag.
			this.field_6185.method_6277(5, new class_1400<class_1309>((class_1308)entity, class_1309.class, false, (target) -> { return this.canAttack(target, entity);	}));
		}
		
		
	}

	
	/**
	 * The checks run in order: an unflagged attacker rejects everything; class_7260, already
	 * flagged targets and CursedPlayer are refused; a class_1657 is allowed unless method_7337
	 * holds; anything else is allowed. Example: a flagged mob checking an unflagged class_1657
	 * with method_7337 false returns true.
	 */
	public boolean canAttack(class_1309 target, class_1309 attacker) {
		
		if (!((LivingEntityModifier)attacker).getKilledByWarden()) {
			return false;
		}
		
		if (target instanceof class_7260) {
			return false;
		}
		
		if (((LivingEntityModifier)target).getKilledByWarden()) {
			return false;
		}
		
		if (target instanceof CursedPlayer) {
			return false;
		}
		
		if ((target instanceof class_1657)) {
			if (((class_1657) target).method_7337()) {
				return false;
			} else {
				return true;
			}
		}
		
		return true;
	}
	
	
	@Inject(at = @At("HEAD"), method = "tryAttack", cancellable = true)
	public void tryAttack(class_1297 target, CallbackInfoReturnable<Boolean> info) {
		class_1297 attacker = this; /* In name only, seems most readable this way */
	
		
		// Only when the attribute is absent: the mob looks itself up by id as the damage source,
		// deals 1.0, and reports the attack as unsuccessful, which skips the rest of tryAttack.
		if (!method_6127().method_27306(class_5134.field_23721) && (attacker instanceof class_1314)) {
			class_1308 damageDealer = (class_1308) this.method_37908().method_8469(this.method_5628());
			target.method_5643(class_1282.method_5511(damageDealer), 1.0f);
			info.setReturnValue(false);
		}
	}
	
	
}
