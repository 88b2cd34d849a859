// Stand-in, Minecraft 1.20.1: the plain mob's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CowModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;

public class CowRenderer extends LivingEntityRenderer<Cow, CowModel<Cow>> {
    /**
     * Builds the model without baking a layer, unlike Minecraft.
     */
    public CowRenderer(EntityRendererProvider.Context context) { super(context, new CowModel<>(), 0.7F); }
    @Override public ResourceLocation m_5478_(Cow cow) { return new ResourceLocation("textures/entity/cow/cow.png"); }
}
