// Stand-in for Minecraft 1.21 (host, not rebuilt): the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent WARDEN_EMERGE = new SoundEvent("entity.warden.emerge");
}
