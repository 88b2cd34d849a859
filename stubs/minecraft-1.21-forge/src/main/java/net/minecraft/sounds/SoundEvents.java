// Stand-in, Minecraft 1.21: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent WARDEN_EMERGE = new SoundEvent("entity.warden.emerge");
}
