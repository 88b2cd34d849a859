// Stand-in host's start for 003: Forge loads the mod, then one scene plays.
package host;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.fml.javafmlmod.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Scene {
    public static void main(String[] args) throws Exception {
        FMLLoader.load();
        ServerLevel level = new ServerLevel();
        Mob warden = EntityType.WARDEN.create(level), cow = EntityType.COW.create(level);
        ServerPlayer player = new ServerPlayer(level);
        cow.moveTo(2, 64, 0, 0, 0);
        player.moveTo(4.7, 64, -2.2, 0, 0);
        level.addFreshEntity(warden);
        level.addFreshEntity(cow);
        level.addFreshEntity(player);

        warden.doHurtTarget(cow);
        System.out.println("The Warden hits the cow: alive " + cow.isAlive() + ", health " + cow.getHealth() + "/" + cow.getMaxHealth() + ", NBT " + cow.saveWithoutId(new CompoundTag()));
        cow.tick();
        warden.tick();
        System.out.println("Targets: the cursed cow's " + name(cow.getTarget()) + ", the Warden's " + name(warden.getTarget()));
        int hits = 0;
        for (; player.isAlive(); hits++) cow.doHurtTarget(player);
        System.out.println("The cursed cow kills the player " + player.getUUID() + " in " + hits + " hits, at " + player.blockPosition());

        LivingEntity cursed = (LivingEntity) level.entities.get(level.entities.size() - 1);
        System.out.println("New entity: " + ForgeRegistries.ENTITY_TYPES.getKey(cursed.getType()) + " at " + cursed.blockPosition() + ", NBT " + cursed.saveWithoutId(new CompoundTag()));
        for (int tick = 0; tick < 20; tick++) {
            int particles = level.particles.size(), sounds = level.sounds.size();
            cursed.tick();
            if (level.particles.size() > particles) System.out.println("  tick " + tick + ": " + (level.particles.size() - particles) + " " + level.particles.get(particles).name() + " particles" + (level.sounds.size() > sounds ? ", sound " + level.sounds.get(sounds).name() : ""));
        }
        Entity loaded = cursed.getType().create(level);
        loaded.load(cursed.saveWithoutId(new CompoundTag()));
        System.out.println("Saved and loaded: " + loaded.saveWithoutId(new CompoundTag()));

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getConnection().playerInfos.put(player.getUUID(), new PlayerInfo(new PlayerSkin(ResourceLocation.parse("skins/player"), PlayerSkin.Model.SLIM)));
        minecraft.getEntityRenderDispatcher().render(cursed, 0, 64, 0, 0, 1, new PoseStack(), minecraft.renderBuffers().bufferSource(), 15728880);
        EntityModel<?> model = ((LivingEntityRenderer<?, ?>) minecraft.getEntityRenderDispatcher().getRenderer(cursed)).getModel();
        int c = model.color;
        System.out.printf("Rendered: texture %s, %s (slim %s), colour #%08x = a %d r %d g %d b %d%n", model.buffer.renderType().texture(), model.getClass().getSimpleName(),
                ((PlayerModel<?>) model).slim, c, c >>> 24, c >> 16 & 255, c >> 8 & 255, c & 255);
    }

    private static String name(Entity entity) { return entity == null ? "none" : entity.getType().toString(); }
}
