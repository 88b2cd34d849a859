// Stand-in, Minecraft 1.20.1: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_215781_ = new SoundEvent("entity.warden.emerge");
}
