/*
 * Drives the cotw mod directly against a ServerLevel. Each test builds entities with spawn or
 * player, calls doHurtTarget, setTarget and tick by hand, and asserts on health, targets, saved
 * tags, level effects and render state. cursedCow marks a cow with a single warden.doHurtTarget
 * call, and cursed reads the mark back through a LivingEntityModifier cast, so most tests depend
 * on that warden kill working first. The checks cover registration, the mark and its NBT key,
 * targeting and peace rules, a dead player rising as a CursedPlayer, and tinted drawing.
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
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.fml.javafmlmod.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * By default JUnit 5 creates a new instance for each test method, so every test starts with its
 * own level and warden.
 */
class CotwTest {
    final ServerLevel level = new ServerLevel();
    /**
     * Must stay below level: initializers run in order and spawn reads level, which would still be
     * null if the lines were swapped.
     */
    final Warden warden = spawn(EntityType.WARDEN);

    /**
     * Runs once before any test instance exists; the registry, model layer and renderer checks
     * assume loading has finished.
     */
    @BeforeAll
    static void load() throws Exception {
        FMLLoader.load();
    }

    <T extends Entity> T spawn(EntityType<T> type) {
        // addFreshEntity puts the entity in level.entities, which some tests read from the end, so
        // the order of spawn calls matters.
        T entity = type.create(level);
        level.addFreshEntity(entity);
        return entity;
    }

    ServerPlayer player() {
        // The player is built with its constructor rather than through spawn, then added the same
        // way so ticking mobs can find it.
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    Cow cursedCow() {
        // The cow comes back marked only if this one hit leaves it alive and cursed, which
        // aMobKilledByTheWardenComesBackCursedAtFullHealth checks.
        Cow cow = spawn(EntityType.COW);
        warden.doHurtTarget(cow);
        return cow;
    }

    static boolean cursed(Entity entity) {
        // Throws ClassCastException for any entity that does not implement LivingEntityModifier.
        return ((LivingEntityModifier) entity).getKilledByWarden();
    }

    @Test
    void loadRegistersTheCursedPlayerItsAttributesLayersAndRenderer() {
        // The type is looked up by registry name so that assertSame proves the registry and
        // CotwMod.CURSED_PLAYER share one instance.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cotw", "cursed_player"));
        assertSame(CotwMod.CURSED_PLAYER.get(), type);
        assertEquals(MobCategory.MONSTER, type.getCategory());
        assertEquals(0.6F, type.getWidth());
        assertEquals(1.75F, type.getHeight());
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        assertEquals(20.0F, cursedPlayer.getHealth());
        assertEquals(1.0D, cursedPlayer.getAttributeValue(Attributes.ATTACK_DAMAGE));
        // Movement speed is narrowed to float so it is compared as a float against 0.3F.
        assertEquals(0.3F, (float) cursedPlayer.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertEquals(64.0D, cursedPlayer.getAttributeValue(Attributes.FOLLOW_RANGE));
        assertTrue(cursedPlayer.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK));
        // The two layers must bake to meshes that differ in the slim flag: the plain layer is wide
        // and the slim layer is slim.
        assertFalse(Minecraft.getInstance().getEntityModels().bakeLayer(CursedPlayerModel.CURSED_PLAYER_MODEL_LAYER).mesh().slim());
        assertTrue(Minecraft.getInstance().getEntityModels().bakeLayer(CursedPlayerModel.CURSED_PLAYER_SLIM_MODEL_LAYER).mesh().slim());
        assertInstanceOf(CursedPlayerRenderer.class, Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(cursedPlayer));
    }

    @Test
    void aMobKilledByTheWardenComesBackCursedAtFullHealth() {
        Cow cow = spawn(EntityType.COW);
        // Both sides are made aggressive before the kill, so the isAggressive checks below show
        // that the kill clears that state on both.
        cow.setAggressive(true);
        warden.setAggressive(true);
        warden.doHurtTarget(cow);
        // After the kill the cow is alive at 10.0F and marked, with no last hurt-by mob.
        assertTrue(cow.isAlive());
        assertEquals(10.0F, cow.getHealth());
        assertTrue(cursed(cow));
        assertNull(cow.getLastHurtByMob());
        assertFalse(cow.isAggressive());
        assertFalse(warden.isAggressive());
        // The loop runs until the victim is marked because the hit count is not fixed; it would
        // never end if kills by a cursed cow did not pass the mark on. The victim also comes back
        // at 10.0F.
        Cow victim = spawn(EntityType.COW);
        while (!cursed(victim)) cow.doHurtTarget(victim);
        assertEquals(10.0F, victim.getHealth());
    }

    @Test
    void theMarkGoesThroughNbt() {
        // The mark is saved under killedbywarden, and load restores it into a freshly created,
        // unmarked cow.
        CompoundTag tag = cursedCow().saveWithoutId(new CompoundTag());
        assertTrue(tag.getBoolean("killedbywarden"));
        Cow loaded = EntityType.COW.create(level);
        assertFalse(cursed(loaded));
        loaded.load(tag);
        assertTrue(cursed(loaded));
    }

    @Test
    void onlyCursedMobsHuntTheLiving() {
        Cow cow = cursedCow(), plain = spawn(EntityType.COW);
        ServerPlayer player = player();
        plain.moveTo(9, 0, 0, 0, 0);
        // On the first tick only the cursed cow targets the survival player; the plain cow, moved
        // to x 9, ends with no target.
        cow.tick();
        plain.tick();
        assertSame(player, cow.getTarget());
        assertNull(plain.getTarget());
        // With the player creative and the target cleared, the next tick makes the cursed cow pick
        // the plain cow, so creative players are skipped and unmarked mobs count as prey.
        player.creative = true;
        cow.setTarget(null);
        cow.tick();
        assertSame(plain, cow.getTarget());
    }

    @Test
    void aCursedMobWithoutAttackDamageHitsForOne() {
        ServerPlayer player = player();
        // doHurtTarget returns false, yet the player ends at 19.0F, so a cursed cow without attack
        // damage still deals one point.
        assertFalse(cursedCow().doHurtTarget(player));
        assertEquals(19.0F, player.getHealth());
    }

    @Test
    void theCursedKeepThePeace() {
        Cow cow = cursedCow(), other = cursedCow();
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        // Another cursed cow, the warden and a cursed player are each set as the target, and each
        // is cleared again by the next tick.
        for (LivingEntity target : new LivingEntity[] {other, warden, cursedPlayer}) {
            cow.setTarget(target);
            cow.tick();
            assertNull(cow.getTarget());
        }
        // The warden drops a cursed player in the same way, and canTargetEntity refuses both a
        // cursed cow and a cursed player.
        warden.setTarget(cursedPlayer);
        warden.tick();
        assertNull(warden.getTarget());
        assertFalse(warden.canTargetEntity(cow));
        assertFalse(warden.canTargetEntity(cursedPlayer));
    }

    @Test
    void aPlayerKilledByTheCursedRisesAsACursedPlayer() {
        Cow cow = cursedCow();
        ServerPlayer player = player();
        // Fractional coordinates make the final check compare block positions rather than exact
        // doubles.
        player.moveTo(4.7, 64, -2.2, 0, 0);
        while (player.isAlive()) cow.doHurtTarget(player);
        // Hits repeat until the player dies, and the newest entry in level.entities is taken as
        // the risen mob, so the cast fails if anything else was added after the death.
        CursedPlayer risen = (CursedPlayer) level.entities.get(level.entities.size() - 1);
        assertEquals(player.getUUID(), risen.getPlayerUUID());
        assertEquals(player.blockPosition(), risen.blockPosition());
    }

    @Test
    void theCursedPlayerHuntsRingsAndKeepsItsData() {
        CursedPlayer cursedPlayer = spawn(CotwMod.CURSED_PLAYER.get());
        ServerPlayer player = player(), creative = player();
        creative.creative = true;
        cursedCow();
        // With a survival player, a creative player and a cursed cow present, the first tick
        // targets the survival player, and the hit returns true and costs one point.
        cursedPlayer.tick();
        assertSame(player, cursedPlayer.getTarget());
        assertTrue(cursedPlayer.doHurtTarget(player));
        assertEquals(19.0F, player.getHealth());
        // A 20-block fall returns false and leaves health at 20.0F, so the cursed player takes no
        // fall damage, and it is marked as requiring persistence.
        assertFalse(cursedPlayer.causeFallDamage(20.0F, 1.0F, cursedPlayer.damageSources().mobAttack(player)));
        assertEquals(20.0F, cursedPlayer.getHealth());
        assertTrue(cursedPlayer.isPersistenceRequired());
        // The 160 particles and 2 sounds are totals for every step so far, not only these 25
        // ticks, so any extra effect earlier changes them.
        for (int i = 0; i < 25; i++) cursedPlayer.tick();
        assertEquals(160, level.particles.size());
        assertEquals(2, level.sounds.size());

        // Each of the three data fields is set, saved and loaded into a new instance to show it
        // survives the round trip.
        CompoundTag type = new CompoundTag();
        type.putString("id", "minecraft:cow");
        cursedPlayer.setEntityType(type);
        cursedPlayer.setLocation("cotw:textures/skin.png");
        cursedPlayer.setPlayerUUID(player.getUUID());
        CursedPlayer loaded = CotwMod.CURSED_PLAYER.get().create(level);
        loaded.load(cursedPlayer.saveWithoutId(new CompoundTag()));
        assertEquals("minecraft:cow", loaded.getEntityType().getString("id"));
        assertEquals("cotw:textures/skin.png", loaded.getLocation());
        assertEquals(player.getUUID(), loaded.getPlayerUUID());
        // A tag holding only the string key playeruuid still loads the UUID, so load accepts the
        // UUID in that string form.
        CompoundTag old = new CompoundTag();
        old.putString("playeruuid", player.getUUID().toString());
        loaded = CotwMod.CURSED_PLAYER.get().create(level);
        loaded.load(old);
        assertEquals(player.getUUID(), loaded.getPlayerUUID());
    }

    @Test
    void theCursedPlayerIsDrawnTintedInTheDeadPlayersSkin() {
        CursedPlayer known = spawn(CotwMod.CURSED_PLAYER.get()), unknown = spawn(CotwMod.CURSED_PLAYER.get());
        // Only known gets a UUID, and only that UUID has player info, holding a wide skin with the
        // texture skins/wide.
        known.setPlayerUUID(UUID.randomUUID());
        ResourceLocation skin = ResourceLocation.parse("skins/wide");
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getConnection().playerInfos.put(known.getPlayerUUID(), new PlayerInfo(new PlayerSkin(skin, PlayerSkin.Model.WIDE)));
        LivingEntityRenderer renderer = (LivingEntityRenderer) minecraft.getEntityRenderDispatcher().getRenderer(known);
        // An empty anonymous layer is added so the test can read, through drawn, what the renderer
        // passes to its layers.
        RenderLayer layer = new RenderLayer(renderer) {};
        renderer.addLayer(layer);
        minecraft.getEntityRenderDispatcher().render(known, 0, 0, 0, 0, 1, new PoseStack(), minecraft.renderBuffers().bufferSource(), 0);
        // The known cursed player is drawn with that skin on a non-slim model, and the model
        // colour holds the expected tint value.
        CursedPlayerModel<?> model = (CursedPlayerModel<?>) renderer.getModel();
        assertEquals(skin, model.buffer.renderType().texture());
        assertFalse(model.slim);
        assertArrayEquals(new float[] {1.0F, 1.0F, 0.0F}, layer.drawn);
        assertEquals(0xFF215868, model.color);
        // The unknown cursed player has no player info entry and falls back to the slim steve
        // texture.
        minecraft.getEntityRenderDispatcher().render(unknown, 0, 0, 0, 0, 1, new PoseStack(), minecraft.renderBuffers().bufferSource(), 0);
        assertEquals("minecraft:textures/entity/player/slim/steve.png", ((CursedPlayerModel<?>) renderer.getModel()).buffer.renderType().texture().toString());
    }

    @Test
    void canAttackRefusesCursedAndWardenTargetsOnlyForTheCursed() {
        Cow cow = cursedCow(), other = cursedCow(), plain = spawn(EntityType.COW);
        // The target and last hurt mob are set first so the refusal can show that canAttack also
        // clears both.
        cow.setTarget(other);
        cow.setLastHurtMob(other);
        assertFalse(cow.canAttack(other));
        assertNull(cow.getTarget());
        assertNull(cow.getLastHurtMob());
        // The refusal is one-sided: the cursed cow may attack a plain cow, and both the plain cow
        // and the warden may attack it.
        assertFalse(cow.canAttack(warden));
        assertTrue(cow.canAttack(plain));
        assertTrue(plain.canAttack(cow));
        assertTrue(warden.canAttack(cow));
    }

    @Test
    void dieLetsPlayersTheCursedAndOtherKillsDie() {
        ServerPlayer player = player();
        // A player and an already marked cow hit by the warden both stay dead instead of rising.
        warden.doHurtTarget(player);
        assertFalse(player.isAlive());
        Cow cow = cursedCow();
        warden.doHurtTarget(cow);
        assertFalse(cow.isAlive());
        // A cow killed through a mobAttack source from an unmarked cow dies without the mark.
        Cow plain = spawn(EntityType.COW), victim = spawn(EntityType.COW);
        victim.hurt(victim.damageSources().mobAttack(plain), 10.0F);
        assertFalse(victim.isAlive());
        assertFalse(cursed(victim));
        // The anonymous Entity, with empty overrides, gives the fallingBlock source an entity;
        // damage from that source also kills the cow.
        plain.hurt(new DamageSource("fallingBlock", new Entity(EntityType.COW, level) { protected void defineSynchedData(SynchedEntityData.Builder builder) {} protected void readAdditionalSaveData(CompoundTag tag) {} protected void addAdditionalSaveData(CompoundTag tag) {} }), 10.0F);
        assertFalse(plain.isAlive());
    }

    @Test
    void meleeGoalKeepsOtherTargets() {
        ServerPlayer player = player();
        // The warden keeps a survival player as its target through a tick, and canTargetEntity
        // still accepts players and plain cows, so the cursed exclusions do not narrow its usual
        // targets.
        warden.setTarget(player);
        warden.tick();
        assertSame(player, warden.getTarget());
        assertTrue(warden.canTargetEntity(player));
        assertTrue(warden.canTargetEntity(spawn(EntityType.COW)));
    }
}
