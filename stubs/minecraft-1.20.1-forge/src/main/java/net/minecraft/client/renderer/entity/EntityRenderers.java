// Stand-in, Minecraft 1.20.1: the registered renderer providers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;

public class EntityRenderers {
    /**
     * Only the cow is registered up front, unlike Minecraft, which registers every vanilla type.
     */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    static { EntityRenderers.<Cow>register(EntityType.COW, CowRenderer::new); }

    public static <T extends net.minecraft.world.entity.Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }
}
