/*
 * Adds a tracked boolean flag to each class_1309 and changes death and targeting around it. The
 * flag is registered with the data tracker, saved to and loaded from NBT under "killedbywarden",
 * and exposed through the LivingEntityModifier getter and setter that the other mixins call. When
 * a class_1314 is killed by a class_7260, or by a living entity already flagged, it is healed and
 * flagged instead of dying. Flagged mobs then refuse to target other flagged mobs or class_7260
 * entities.
 */
package com.galsato.cotw.mixin;

import com.galsato.cotw.LivingEntityModifier;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
abstract public class LivingEntityMixin extends class_1297 implements LivingEntityModifier {

	@Shadow @Nullable private class_1309 field_6236;
	/**
	 * The key is created once per class; initDataTracker below must register it before any get or
	 * set reads it.
	 */
	private static final class_2940<Boolean> KILLED_BY_WARDEN = class_2945.method_12791(class_1309.class, class_2943.field_13323);
	

	@Shadow public abstract void method_29505(@Nullable class_1657 attacking);
	@Shadow public abstract void method_6015(@Nullable class_1309 attacker);

	
	public LivingEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
	
	
	@Inject(at = @At("TAIL"), method =  "initDataTracker")
	public void initDataTracker(CallbackInfo info) {
		// Injected at TAIL so the entry is added after the existing ones, with default false,
		// meaning every entity starts unflagged.
		this.field_6011.method_12784(KILLED_BY_WARDEN, false);
	}
	
	@Inject(at = @At("TAIL"), method =  "writeCustomDataToNbt" )
	public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo info) {
		nbt.method_10556("killedbywarden", getKilledByWarden());
	}
	
	@Inject(at = @At("TAIL"), method =  "readCustomDataFromNbt" )
	public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo info) {
		// Reads back the value written by writeCustomDataToNbt under the same key, so the flag
		// survives saving and loading.
		this.setKilledByWarden(nbt.method_10577("killedbywarden"));
	}
	
	@Override
	public void setKilledByWarden(boolean killedbywarden) {
		this.field_6011.method_12778(KILLED_BY_WARDEN, killedbywarden);
	}
	
	@Override
	public boolean getKilledByWarden() {
		return this.field_6011.method_12789(KILLED_BY_WARDEN);
	}
	

	/**
	 * Example: an unflagged class_1314 killed by a class_7260 passes every test, so it is restored
	 * to method_6063 health and flagged; if the same mob dies again, the flag check fails and
	 * normal death runs.
	 */
	@Inject(at = @At("HEAD"), method =  "onDeath", cancellable = true)
	public void onDeath(class_1282 damageSource, CallbackInfo info) {
		class_1297 killer = damageSource.method_5529();
		class_1297 killedEntity = this; /*This is for readability */
		if (killer != null &&
			!(killedEntity instanceof class_1657) &&
			!this.getKilledByWarden() &&
			((killer instanceof class_7260) || killer instanceof class_1309 && ((LivingEntityModifier)killer).getKilledByWarden()) && 
			killedEntity instanceof class_1314) 
		{
			((class_1309)killedEntity).method_6033(((class_1309)killedEntity).method_6063());
			// Targets are then cleared on both killer and victim, including the victim's recorded
			// attacker, so neither keeps fighting after the conversion.
			this.setKilledByWarden(true);
			((class_1314)killer).method_29505(null);
			((class_1314)killer).method_19540(false);
			((class_1314)killedEntity).method_29505(null);
			((class_1314)killedEntity).method_19540(false);
			((class_1314)killedEntity).method_6015(null);
			
			// Cancelling at HEAD skips the rest of onDeath, so the entity stays alive.
			info.cancel();
		}
	}
	
	@Inject(at = @At("HEAD"), method =  "canTarget(Lnet/minecraft/entity/LivingEntity;)Z", cancellable = true)
	public void canTarget(class_1309 target, CallbackInfoReturnable<Boolean> info) {
		// Only applies between two class_1314 entities when this one is flagged; every other case
		// falls through to the normal check. Both branches clear the mob's target, its attacker
		// and field_6236 before answering false.
		if (target instanceof class_1314 && (Object)this instanceof class_1314) {
			class_1314 mob = ((class_1314)(Object)this);
			if (getKilledByWarden()) {
				if (((LivingEntityModifier)target).getKilledByWarden()) {
					mob.method_5980(null);
					method_6015(null);
					field_6236 = null;
					info.setReturnValue(false);
				} else if (target instanceof class_7260) {
					mob.method_5980(null);
					method_6015(null);
					field_6236 = null;
					info.setReturnValue(false);
				}
			}
		}
	}
}
