/*
 * Mod entry point: a deferred entity-type register holds the cursed player type, and the
 * constructor binds that register to the mod event bus so the type is created during registration.
 * A nested MOD-bus listener then gives the type its attribute set, built by
 * CursedPlayer.createCursedPlayerAttributes.
 */
package com.galsato.cotw;

import com.galsato.cotw.mobs.CursedPlayer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(CotwMod.MODID)
public class CotwMod {
    public static final String MODID = "cotw";

    public static final DeferredRegister<EntityType<?>> MOBS = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);



    /**
     * The builder supplier runs only when the register fires, so calling CURSED_PLAYER.get()
     * before then throws instead of returning a type.
     */
    public static final RegistryObject<EntityType<CursedPlayer>> CURSED_PLAYER = MOBS.register("cursed_player", ()-> EntityType.Builder.m_20704_(CursedPlayer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.75F).m_20702_(10).m_20712_("cursed_player"));



    public CotwMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this binding the supplier above never runs and every CURSED_PLAYER.get() call
        // fails.
        MOBS.register(modEventBus);
    }

    @Mod.EventBusSubscriber(modid = CotwMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class ModSetup {

        @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {

            // Forge needs an attribute set for each living entity type before it can spawn.
            event.put(CotwMod.CURSED_PLAYER.get(), CursedPlayer.createCursedPlayerAttributes().m_22265_());

        }
    }
}
