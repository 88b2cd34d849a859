/*
 * Declares setters for an entity's last player and mob attacker, plus a settable and readable
 * killed-by-warden flag.
 */
package com.galsato.cotw;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public interface LivingEntityModifier {
    void setKilledByWarden(boolean killedByWarden);
    boolean getKilledByWarden();
    void setLastHurtByPlayer(Player player);
    void setLastHurtByMob(LivingEntity entity);
}
