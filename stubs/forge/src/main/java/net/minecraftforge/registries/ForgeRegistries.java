// Stand-in for Forge (loader, not rebuilt; compiled into each Forge port's Minecraft stand-in): the registries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
}
