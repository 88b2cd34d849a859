// Stand-in, Minecraft 1.20.1: the plain mob's model.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class CowModel<T extends Entity> extends EntityModel<T> {
    /**
     * Leaves the model unposed, unlike Minecraft, which swings the head and legs here.
     */
    @Override public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
