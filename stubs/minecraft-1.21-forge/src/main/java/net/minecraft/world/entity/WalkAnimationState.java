// Stand-in, Minecraft 1.21: the walk animation; entities here stand still.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float speed(float partialTick) { return 0.0F; }
    public float position(float partialTick) { return 0.0F; }
}
