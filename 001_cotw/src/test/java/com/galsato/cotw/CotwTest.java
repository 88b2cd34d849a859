/*
 * Drives the cotw mod directly against a ServerLevel. Each test builds its entities with spawn or
 * player, calls their methods, ticks them by hand, and asserts on health, targets, saved tags,
 * level effects and render state. cursedCow marks a cow with a single warden.m_7327_ call, and
 * cursed reads the mark back through a LivingEntityModifier cast, so most tests depend on that
 * warden path working first. The checks cover the registered cursed_player type and its renderer,
 * the mark and its NBT key, targeting and peace rules among cursed mobs and the warden, a dead
 * player rising as a CursedPlayer, and tinted drawing.
 */
package com.galsato.cotw;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.cotw.mobs.CursedPlayer;
import com.galsato.cotw.mobs.CursedPlayerModel;
import com.galsato.cotw.mobs.CursedPlayerRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.fml.javafmlmod.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * By default JUnit 5 creates a new instance for each test method, so every test starts with its
 * own level and warden and nothing carries over between tests.
 */
class CotwTest {
    final ServerLevel level = new ServerLevel();
    /**
     * Must stay below level: field initializers run in order and spawn reads level, which would
     * still be null if the two lines were swapped.
     */
    final Warden warden = spawn(EntityType.WARDEN);

    /**
     * Runs once, statically, before any test instance exists; the registry, model layer and
     * renderer assertions assume the loader has finished by then.
     */
    @BeforeAll
    static void load() throws Exception {
        FMLLoader.load();
    }

    <T extends Entity> T spawn(EntityType<T> type) {
        // Adding the entity to the level puts it in level.entities, which some tests index from
        // the end, so the order of spawn calls inside a test matters.
        T entity = type.m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    ServerPlayer player() {
        // The player is built with its constructor instead of through spawn, then added to the
        // level the same way so that ticking mobs can find it.
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    Cow cursedCow() {
        // The returned cow is marked only if this single warden call leaves it alive and cursed,
        // which aMobKilledByTheWardenComesBackCursedAtFullHealth checks.
        Cow cow = spawn(EntityType.COW);
        warden.m_7327_(cow);
        return cow;
    }

    static boolean cursed(Entity entity) {
        // The cast throws ClassCastException for an entity that does not implement
        // LivingEntityModifier, so only such entities may be passed in.
        return ((LivingEntityModifier) entity).getKilledByWarden();
    }

    @Test
    void loadRegistersTheCursedPlayerItsAttributesLayersAndRenderer() {
        // The type is looked up by its registry name so that assertSame proves the registry and
        // CotwMod.CURSED_PLAYER hold one and the same instance.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cotw", "cursed_player"));
        assertSame(CotwMod.CURSED_PLAYER.get(), type);
        assertEquals(MobCategory.MONSTER, type.getCategory());
        assertEquals(0.6F, type.getWidth());
        assertEquals(1.75F, type.getHeight());
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        // Attribute values are read from a spawned instance; the second value is narrowed to float
        // so it is compared as a float against 0.3F.
        assertEquals(20.0F, cursedPlayer.getHealth());
        assertEquals(1.0D, cursedPlayer.m_21133_(Attributes.f_22281_));
        assertEquals(0.3F, (float) cursedPlayer.m_21133_(Attributes.f_22279_));
        assertEquals(64.0D, cursedPlayer.m_21133_(Attributes.f_22277_));
        assertTrue(cursedPlayer.m_21204_().m_22171_(Attributes.f_22282_));
        // The two layers must bake to meshes that differ in the slim flag: the plain layer is not
        // slim and the slim layer is.
        assertFalse(Minecraft.m_91087_().m_167973_().m_171103_(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER).mesh().slim());
        assertTrue(Minecraft.m_91087_().m_167973_().m_171103_(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER).mesh().slim());
        assertInstanceOf(CursedPlayerRenderer.class, Minecraft.m_91087_().getEntityRenderDispatcher().getRenderer(cursedPlayer));
    }

    @Test
    void aMobKilledByTheWardenComesBackCursedAtFullHealth() {
        Cow cow = spawn(EntityType.COW);
        cow.m_21561_(true);
        warden.m_21561_(true);
        warden.m_7327_(cow);
        // After the warden's call the cow is alive at 10.0F and marked, has no last attacker, and
        // neither it nor the warden reports being aggressive.
        assertTrue(cow.m_6084_());
        assertEquals(10.0F, cow.getHealth());
        assertTrue(cursed(cow));
        assertNull(cow.getLastHurtByMob());
        assertFalse(cow.isAggressive());
        assertFalse(warden.isAggressive());
        // The number of hits is not fixed, so the loop runs until the victim is marked; it would
        // never end if kills by a cursed cow did not pass the mark on. The 10.0F check then shows
        // the victim also comes back at full health.
        Cow victim = spawn(EntityType.COW);
        while (!cursed(victim)) cow.m_7327_(victim);
        assertEquals(10.0F, victim.getHealth());
    }

    @Test
    void theMarkGoesThroughNbt() {
        // The mark is written under the key killedbywarden, and loading that tag into a new,
        // unmarked cow restores it.
        CompoundTag tag = cursedCow().saveWithoutId(new CompoundTag());
        assertTrue(tag.m_128471_("killedbywarden"));
        Cow loaded = EntityType.COW.m_20615_(level);
        assertFalse(cursed(loaded));
        loaded.load(tag);
        assertTrue(cursed(loaded));
    }

    @Test
    void onlyCursedMobsHuntTheLiving() {
        // On the first tick only the cursed cow picks up the survival player; the plain cow ends
        // its tick with no target.
        Cow cow = cursedCow(), plain = spawn(EntityType.COW);
        ServerPlayer player = player();
        plain.m_7678_(9, 0, 0, 0, 0);
        cow.m_8119_();
        plain.m_8119_();
        assertSame(player, cow.m_5448_());
        assertNull(plain.m_5448_());
        // With the player creative and the target cleared, the next tick makes the cursed cow pick
        // the plain cow, so creative players are passed over and unmarked mobs count as prey.
        player.creative = true;
        cow.m_6710_(null);
        cow.m_8119_();
        assertSame(plain, cow.m_5448_());
    }

    @Test
    void aCursedMobWithoutAttackDamageHitsForOne() {
        ServerPlayer player = player();
        // The call returns false, yet the player ends at 19.0F, so a cursed cow with no attack
        // damage of its own still deals one point.
        assertFalse(cursedCow().m_7327_(player));
        assertEquals(19.0F, player.getHealth());
    }

    @Test
    void theCursedKeepThePeace() {
        Cow cow = cursedCow(), other = cursedCow();
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        // Another cursed cow, the warden and a cursed player are each set as the cow's target, and
        // each is gone again after one tick, so a cursed mob keeps none of them.
        for (LivingEntity target : new LivingEntity[] {other, warden, cursedPlayer}) {
            cow.m_6710_(target);
            cow.m_8119_();
            assertNull(cow.m_5448_());
        }
        // The warden drops a cursed player in the same way, and canTargetEntity refuses both a
        // cursed cow and a cursed player.
        warden.m_6710_(cursedPlayer);
        warden.m_8119_();
        assertNull(warden.m_5448_());
        assertFalse(warden.canTargetEntity(cow));
        assertFalse(warden.canTargetEntity(cursedPlayer));
    }

    @Test
    void aPlayerKilledByTheCursedRisesAsACursedPlayer() {
        Cow cow = cursedCow();
        ServerPlayer player = player();
        // Fractional coordinates make the last check compare block positions rather than exact
        // doubles.
        player.m_7678_(4.7, 64, -2.2, 0, 0);
        while (player.m_6084_()) cow.m_7327_(player);
        // Hits repeat until the player dies, and the newest entry in level.entities is then taken
        // as the risen mob, so the cast fails if anything else was added after the death.
        CursedPlayer risen = (CursedPlayer) level.entities.get(level.entities.size() - 1);
        assertEquals(player.m_20148_(), risen.getPlayerUUID());
        assertEquals(player.m_20183_(), risen.m_20183_());
    }

    @Test
    void theCursedPlayerHuntsRingsAndKeepsItsData() {
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        ServerPlayer player = player(), creative = player();
        creative.creative = true;
        cursedCow();
        // With a survival player, a creative player and a cursed cow all present, the first tick
        // picks the survival player.
        cursedPlayer.m_8119_();
        assertSame(player, cursedPlayer.m_5448_());
        // The hit returns true and costs the player one point; the following m_142535_ call
        // returns false and leaves the cursed player at 20.0F.
        assertTrue(cursedPlayer.m_7327_(player));
        assertEquals(19.0F, player.getHealth());
        assertFalse(cursedPlayer.m_142535_(20.0F, 1.0F, cursedPlayer.m_269291_().m_269333_(player)));
        assertEquals(20.0F, cursedPlayer.getHealth());
        assertTrue(cursedPlayer.m_21532_());
        // The 160 particles and 2 sounds are totals in the level after every step so far, not only
        // these 25 ticks, so any extra effect from the earlier tick or hits changes them.
        for (int i = 0; i < 25; i++) cursedPlayer.m_8119_();
        assertEquals(160, level.particles.size());
        assertEquals(2, level.sounds.size());

        // Each of the three data fields is set, written by saveWithoutId and read into a new
        // instance to show it survives the round trip.
        CompoundTag type = new CompoundTag();
        type.m_128359_("id", "minecraft:cow");
        cursedPlayer.setEntityType(type);
        cursedPlayer.setLocation("cotw:textures/skin.png");
        cursedPlayer.setPlayerUUID(player.m_20148_());
        CursedPlayer loaded = CotwMod.CURSED_PLAYER.get().m_20615_(level);
        loaded.load(cursedPlayer.saveWithoutId(new CompoundTag()));
        assertEquals("minecraft:cow", loaded.getEntityType().m_128461_("id"));
        assertEquals("cotw:textures/skin.png", loaded.getLocation());
        assertEquals(player.m_20148_(), loaded.getPlayerUUID());
        // A tag holding only the string key playeruuid still loads the player's UUID, so loading
        // accepts the UUID in that string form.
        CompoundTag old = new CompoundTag();
        old.m_128359_("playeruuid", player.m_20148_().toString());
        loaded = CotwMod.CURSED_PLAYER.get().m_20615_(level);
        loaded.load(old);
        assertEquals(player.m_20148_(), loaded.getPlayerUUID());
    }

    @Test
    void cursedMobsDoNotFlee() {
        // Each cow gets the other as its target first; an AvoidEntityGoal fleeing wardens within
        // 16 blocks then cannot start for the cursed cow but can for the plain one.
        Cow cow = cursedCow(), plain = spawn(EntityType.COW);
        cow.m_6710_(plain);
        plain.m_6710_(cow);
        assertFalse(new AvoidEntityGoal<>(cow, Warden.class, 16.0F, 1.0D, 1.0D).canUse());
        assertTrue(new AvoidEntityGoal<>(plain, Warden.class, 16.0F, 1.0D, 1.0D).canUse());
    }

    @Test
    void cursedMobsAreDrawnTinted() {
        Cow cow = cursedCow(), plain = spawn(EntityType.COW);
        Minecraft minecraft = Minecraft.m_91087_();
        CowRenderer renderer = (CowRenderer) minecraft.getEntityRenderDispatcher().getRenderer(cow);
        // An empty anonymous layer is added so the test can read, through drawn, what the renderer
        // passes to its layers.
        RenderLayer<Cow, CowModel<Cow>> layer = new RenderLayer<>(renderer) {};
        renderer.m_115326_(layer);
        // After the cursed cow is drawn, the model holds the tint and the layer has recorded its
        // values.
        minecraft.getEntityRenderDispatcher().render(cow, 0, 0, 0, 0, 1, new PoseStack(), minecraft.m_91269_().m_110104_(), 0);
        assertArrayEquals(new float[] {0.1333F, 0.349F, 0.4117F, 1.0F}, renderer.getModel().color);
        assertArrayEquals(new float[] {1.0F, 1.0F, 0.0F}, layer.drawn);
        // Drawing the plain cow with the same renderer sets the model colour back to all ones, so
        // the tint must not carry over to the next entity.
        minecraft.getEntityRenderDispatcher().render(plain, 0, 0, 0, 0, 1, new PoseStack(), minecraft.m_91269_().m_110104_(), 0);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, renderer.getModel().color);
    }

    @Test
    void theCursedPlayerIsDrawnTintedInTheDeadPlayersSkin() {
        CursedPlayer known = spawn(CotwMod.CURSED_PLAYER.get()), unknown = spawn(CotwMod.CURSED_PLAYER.get());
        // Only known gets a UUID, and only that UUID has a player info entry, holding the
        // skins/wide texture and the model name default.
        known.setPlayerUUID(UUID.randomUUID());
        ResourceLocation skin = new ResourceLocation("skins/wide");
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91403_().playerInfos.put(known.getPlayerUUID(), new PlayerInfo(skin, "default"));
        LivingEntityRenderer renderer = (LivingEntityRenderer) minecraft.getEntityRenderDispatcher().getRenderer(known);
        RenderLayer layer = new RenderLayer(renderer) {};
        renderer.m_115326_(layer);
        minecraft.getEntityRenderDispatcher().render(known, 0, 0, 0, 0, 1, new PoseStack(), minecraft.m_91269_().m_110104_(), 0);
        // The known cursed player is drawn with that skin on the wide model, with the tint
        // applied.
        CursedPlayerModel<?> model = (CursedPlayerModel<?>) renderer.getModel();
        assertEquals(skin, model.buffer.renderType().texture());
        assertFalse(model.slim);
        assertArrayEquals(new float[] {1.0F, 1.0F, 0.0F}, layer.drawn);
        assertArrayEquals(new float[] {0.1333F, 0.349F, 0.4117F, 1.0F}, model.color);
        // The unknown cursed player has no player info entry and falls back to the slim steve
        // texture.
        minecraft.getEntityRenderDispatcher().render(unknown, 0, 0, 0, 0, 1, new PoseStack(), minecraft.m_91269_().m_110104_(), 0);
        assertEquals("minecraft:textures/entity/player/slim/steve.png", ((CursedPlayerModel<?>) renderer.getModel()).buffer.renderType().texture().toString());
    }

    @Test
    void canAttackRefusesCursedAndWardenTargetsOnlyForTheCursed() {
        Cow cow = cursedCow(), other = cursedCow(), plain = spawn(EntityType.COW);
        // The target and last hurt mob are set first so the refusal below can show that it also
        // clears both.
        cow.m_6710_(other);
        cow.setLastHurtMob(other);
        assertFalse(cow.canAttack(other));
        assertNull(cow.m_5448_());
        assertNull(cow.getLastHurtMob());
        // The refusal is one-sided: the cursed cow may still attack a plain cow, and both the
        // plain cow and the warden may attack it.
        assertFalse(cow.canAttack(warden));
        assertTrue(cow.canAttack(plain));
        assertTrue(plain.canAttack(cow));
        assertTrue(warden.canAttack(cow));
    }

    @Test
    void dieLetsPlayersTheCursedAndOtherKillsDie() {
        ServerPlayer player = player();
        // A player and an already marked cow hit by the warden both stay dead instead of rising.
        warden.m_7327_(player);
        assertFalse(player.m_6084_());
        Cow cow = cursedCow();
        warden.m_7327_(cow);
        assertFalse(cow.m_6084_());
        // A cow killed by an unmarked cow dies without the mark.
        Cow plain = spawn(EntityType.COW), victim = spawn(EntityType.COW);
        victim.m_6469_(victim.m_269291_().m_269333_(plain), 10.0F);
        assertFalse(victim.m_6084_());
        assertFalse(cursed(victim));
        // The anonymous Entity, with empty overrides, gives the fallingBlock source an entity;
        // damage from that source kills the cow as well.
        plain.m_6469_(new DamageSource("fallingBlock", new Entity(EntityType.COW, level) { protected void m_8097_() {} protected void m_7378_(CompoundTag tag) {} protected void m_7380_(CompoundTag tag) {} }), 10.0F);
        assertFalse(plain.m_6084_());
    }

    @Test
    void meleeGoalKeepsOtherTargets() {
        ServerPlayer player = player();
        // The warden keeps a survival player as its target through a tick, and canTargetEntity
        // still accepts players and plain cows, so the cursed exclusions do not narrow its usual
        // targets.
        warden.m_6710_(player);
        warden.m_8119_();
        assertSame(player, warden.m_5448_());
        assertTrue(warden.canTargetEntity(player));
        assertTrue(warden.canTargetEntity(spawn(EntityType.COW)));
    }
}
