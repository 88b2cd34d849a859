/*
 * Defines a player-shaped model for CursedPlayer whose texture layout is built by
 * class_591.method_32028. The two overrides pass straight through to class_591.
 */
package com.galsato.cotw.mobs;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_591;
import net.minecraft.class_630;

public class CursedPlayerModel<T> extends class_591<CursedPlayer> {

    public CursedPlayerModel(class_630 root, boolean thinArms) {
        super(root, thinArms);
        
    }
    
    /**
     * Uses zero dilation and true for the arm flag, matching the thinArms value the renderer
     * passes, on a 64 by 64 texture.
     */
    public static class_5607 getTexturedModelData() {
        class_5605 dilation = new class_5605(0.0f);
		 class_5609 modelData = class_591.method_32028(dilation, true);
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_17087(CursedPlayer entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        super.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        super.method_2828(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
    
}
