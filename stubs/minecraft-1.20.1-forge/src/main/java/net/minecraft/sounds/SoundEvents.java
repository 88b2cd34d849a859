// Stand-in for Minecraft 1.20.1 (host, not rebuilt): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_215781_ = new SoundEvent("entity.warden.emerge");
}
