// Stand-in host's start for 001: Forge loads the mod, then one scene plays.
package host;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cow;
import net.minecraftforge.fml.javafmlmod.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Scene {
    public static void main(String[] args) throws Exception {
        FMLLoader.load();
        ServerLevel level = new ServerLevel();
        Mob warden = EntityType.WARDEN.m_20615_(level);
        Cow cow = EntityType.COW.m_20615_(level);
        ServerPlayer player = new ServerPlayer(level);
        cow.m_7678_(2, 64, 0, 0, 0);
        player.m_7678_(4.7, 64, -2.2, 0, 0);
        warden.m_7678_(0, 64, 0, 0, 0);
        level.m_7967_(warden);
        level.m_7967_(cow);
        level.m_7967_(player);

        warden.m_7327_(cow);
        System.out.println("The Warden hits the cow: alive " + cow.m_6084_() + ", health " + cow.getHealth() + "/" + cow.m_21233_() + ", NBT " + cow.saveWithoutId(new CompoundTag()));
        cow.m_8119_();
        warden.m_8119_();
        System.out.println("Targets: the cursed cow's " + name(cow.m_5448_()) + ", the Warden's " + name(warden.m_5448_()));
        int hits = 0;
        for (; player.m_6084_(); hits++) cow.m_7327_(player);
        System.out.println("The cursed cow kills the player " + player.m_20148_() + " in " + hits + " hits, at " + player.m_20183_());

        LivingEntity cursed = (LivingEntity) level.entities.get(level.entities.size() - 1);
        System.out.println("New entity: " + ForgeRegistries.ENTITY_TYPES.getKey(cursed.getType()) + " at " + cursed.m_20183_() + ", NBT " + cursed.saveWithoutId(new CompoundTag()));
        for (int tick = 0; tick < 20; tick++) {
            int particles = level.particles.size(), sounds = level.sounds.size();
            cursed.m_8119_();
            if (level.particles.size() > particles) System.out.println("  tick " + tick + ": " + (level.particles.size() - particles) + " " + level.particles.get(particles).name() + " particles" + (level.sounds.size() > sounds ? ", sound " + level.sounds.get(sounds).name() : ""));
        }
        Entity loaded = cursed.getType().m_20615_(level);
        loaded.load(cursed.saveWithoutId(new CompoundTag()));
        System.out.println("Saved and loaded: " + loaded.saveWithoutId(new CompoundTag()));

        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91403_().playerInfos.put(player.m_20148_(), new PlayerInfo(new ResourceLocation("skins/player"), "slim"));
        for (LivingEntity entity : new LivingEntity[] {cow, cursed}) {
            minecraft.getEntityRenderDispatcher().render(entity, 0, 64, 0, 0, 1, new PoseStack(), minecraft.m_91269_().m_110104_(), 15728880);
            EntityModel<?> model = ((LivingEntityRenderer<?, ?>) minecraft.getEntityRenderDispatcher().getRenderer(entity)).getModel();
            System.out.println("Rendered " + name(entity) + ": texture " + model.buffer.renderType().texture() + ", " + model.getClass().getSimpleName()
                    + (model instanceof PlayerModel<?> playerModel ? " (slim " + playerModel.slim + ")" : "") + ", colour " + Arrays.toString(model.color));
        }
    }

    private static String name(Entity entity) { return entity == null ? "none" : entity.getType().toString(); }
}
