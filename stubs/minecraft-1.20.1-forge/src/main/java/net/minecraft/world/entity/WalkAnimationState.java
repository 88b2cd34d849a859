// Stand-in, Minecraft 1.20.1: the walk animation; entities here stand still.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float m_267711_(float partialTick) { return 0.0F; }
    public float m_267590_(float partialTick) { return 0.0F; }
}
