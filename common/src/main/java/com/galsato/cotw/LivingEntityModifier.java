/*
 * Boolean flag accessors; the mixins cast mobs to this type and branch on the getter.
 */
package com.galsato.cotw;

public interface LivingEntityModifier {
    void setKilledByWarden(boolean killedByWarden);
    boolean getKilledByWarden();
}
