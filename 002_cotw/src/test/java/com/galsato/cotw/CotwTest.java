/*
 * Drives the cotw mod against a class_1937 world built in the test. Each test creates entities
 * through spawn, calls their methods, ticks them by hand, and asserts on health, targets, NBT,
 * recorded world effects and render state. cursedCow marks a cow with a single warden.method_6121
 * call, and cursed reads the mark back through a LivingEntityModifier cast, so most tests depend
 * on that path. The render helper draws an entity and returns its renderer, which lets the drawing
 * tests attach a feature and then draw again.
 */
package com.galsato.cotw;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.cotw.mobs.CursedPlayer;
import com.galsato.cotw.mobs.CursedPlayerRenderer;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1338;
import net.minecraft.class_1430;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5599;
import net.minecraft.class_583;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.class_922;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * By default JUnit 5 creates a new instance for each test method, so each test gets its own world
 * and warden.
 */
class CotwTest {
  final class_1937 world = new class_1937(false);
  /**
   * Must stay below world: initializers run in order and spawn reads world, which would still be
   * null if the lines were swapped.
   */
  final class_7260 warden = spawn(class_1299.WARDEN);

  /**
   * Runs once before any instance exists; the registry, layer and renderer checks assume loading
   * has finished.
   */
  @BeforeAll
  static void load() throws Exception {
    FabricLoader.load();
  }

  <T extends class_1297> T spawn(class_1299<T> type) {
    // Entities are also added to the world, and some tests read its entities list from the end, so
    // the order of spawn calls matters.
    T entity = type.method_5883(world);
    world.method_8649(entity);
    return entity;
  }

  class_1430 cursedCow() {
    // The cow comes back marked only if this one warden call leaves it alive and cursed, which the
    // full-health test checks.
    class_1430 cow = spawn(class_1299.COW);
    warden.method_6121(cow);
    return cow;
  }

  static boolean cursed(class_1297 entity) {
    // Throws ClassCastException for any entity that does not implement LivingEntityModifier.
    return ((LivingEntityModifier) entity).getKilledByWarden();
  }

  @SuppressWarnings("unchecked")
  <T extends class_1309> class_922<T, class_583<T>> render(T entity) {
    // Draws first and looks up the renderer second, so a feature added to the returned renderer
    // shows only on the next call; the unchecked cast assumes the renderer is a class_922.
    class_310.method_1551().getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, 1, new class_4587(), class_310.method_1551().method_22940().method_23000(), 0);
    return (class_922<T, class_583<T>>) class_310.method_1551().getEntityRenderDispatcher().getRenderer(entity);
  }

  @Test
  void loadRegistersTheCursedPlayerItsAttributesLayerAndRenderer() {
    // The type is looked up by name so that assertSame proves the registry and
    // Registrations.CURSED_PLAYER share one instance.
    class_1299<?> type = class_7923.field_41177.get(new class_2960("cotw", "cursed_player"));
    assertSame(Registrations.CURSED_PLAYER, type);
    assertEquals(class_1311.field_6302, type.getSpawnGroup());
    assertEquals(0.6F, type.getDimensions().field_18067);
    assertEquals(1.75F, type.getDimensions().field_18068);
    CursedPlayer cursedPlayer = spawn(Registrations.CURSED_PLAYER);
    assertEquals(20.0F, cursedPlayer.getHealth());
    assertEquals(1.0D, cursedPlayer.method_26825(class_5134.field_23721));
    // The value is narrowed to float so it is compared as a float against 0.3F.
    assertEquals(0.3F, (float) cursedPlayer.method_26825(class_5134.field_23719));
    assertEquals(64.0D, cursedPlayer.method_26825(class_5134.field_23717));
    assertTrue(cursedPlayer.method_6127().method_27306(class_5134.field_23722));
    // Only the layer's registration is checked here, not its shape.
    assertTrue(class_5599.LAYERS.containsKey(ClientInit.CURSED_PLAYER_MODEL_LAYER));
    assertInstanceOf(CursedPlayerRenderer.class, class_310.method_1551().getEntityRenderDispatcher().getRenderer(cursedPlayer));
  }

  @Test
  void aMobKilledByTheWardenComesBackCursedAtFullHealth() {
    class_1430 cow = spawn(class_1299.COW);
    cow.method_19540(true);
    warden.method_19540(true);
    warden.method_6121(cow);
    // The cow is alive again at 10.0F and marked, has no attacker, and neither it nor the warden
    // reports attacking.
    assertTrue(cow.method_5805());
    assertEquals(10.0F, cow.getHealth());
    assertTrue(cursed(cow));
    assertNull(cow.getAttacker());
    assertFalse(cow.isAttacking());
    assertFalse(warden.isAttacking());
    // The loop runs until the victim is marked because the hit count is not fixed; it would never
    // end if kills by a cursed cow did not pass the mark on.
    class_1430 victim = spawn(class_1299.COW);
    while (!cursed(victim)) cow.method_6121(victim);
    assertEquals(10.0F, victim.getHealth());
  }

  @Test
  void theMarkGoesThroughNbt() {
    // The mark is stored under killedbywarden, and readNbt restores it into a new, unmarked cow.
    class_2487 nbt = cursedCow().writeNbt(new class_2487());
    assertTrue(nbt.method_10577("killedbywarden"));
    class_1430 loaded = class_1299.COW.method_5883(world);
    assertFalse(cursed(loaded));
    loaded.readNbt(nbt);
    assertTrue(cursed(loaded));
  }

  @Test
  void onlyCursedMobsHuntTheLiving() {
    class_1430 cow = cursedCow(), plain = spawn(class_1299.COW);
    class_3222 player = spawn(class_1299.PLAYER);
    plain.method_5641(9, 0, 0, 0, 0);
    // On the first tick only the cursed cow picks up the player; the plain cow ends with no
    // target.
    cow.method_5773();
    plain.method_5773();
    assertSame(player, cow.method_5968());
    assertNull(plain.method_5968());
    // With the player creative and the target cleared, the cursed cow's next target is the plain
    // cow, so creative players are skipped and unmarked mobs count as prey.
    player.creative = true;
    cow.method_5980(null);
    cow.method_5773();
    assertSame(plain, cow.method_5968());
  }

  @Test
  void aCursedMobWithoutAttackDamageHitsForOne() {
    class_3222 player = spawn(class_1299.PLAYER);
    // The call returns false, but the player ends at 19.0F, so a cursed cow without attack damage
    // still deals one point.
    assertFalse(cursedCow().method_6121(player));
    assertEquals(19.0F, player.getHealth());
  }

  @Test
  void theCursedKeepThePeace() {
    class_1430 cow = cursedCow(), other = cursedCow();
    CursedPlayer cursedPlayer = spawn(Registrations.CURSED_PLAYER);
    // Another cursed cow, the warden and a cursed player are each set as the cow's target and
    // dropped after one tick.
    for (class_1309 target : new class_1309[] {other, warden, cursedPlayer}) {
      cow.method_5980(target);
      cow.method_5773();
      assertNull(cow.method_5968());
    }
    // The warden drops a cursed player in the same way, and isValidTarget refuses both a cursed
    // cow and a cursed player.
    warden.method_5980(cursedPlayer);
    warden.method_5773();
    assertNull(warden.method_5968());
    assertFalse(warden.isValidTarget(cow));
    assertFalse(warden.isValidTarget(cursedPlayer));
  }

  @Test
  void cursedMobsDoNotFlee() {
    class_1430 cow = cursedCow(), plain = spawn(class_1299.COW);
    cow.method_5980(plain);
    plain.method_5980(cow);
    // With both targets set, a warden-fleeing goal cannot start for the cursed cow but can for the
    // plain one.
    assertFalse(new class_1338<>(cow, class_7260.class, 16.0F, 1.0D, 1.0D).canStart());
    assertTrue(new class_1338<>(plain, class_7260.class, 16.0F, 1.0D, 1.0D).canStart());
  }

  @Test
  void aPlayerKilledByTheCursedRisesAsACursedPlayer() {
    class_1430 cow = cursedCow();
    class_3222 player = spawn(class_1299.PLAYER);
    player.method_5641(4.7, 64, -2.2, 0, 0);
    while (player.method_5805()) cow.method_6121(player);
    // Hits repeat until death, and the newest world entity is taken as the risen mob, so the cast
    // fails if anything was added after it; positions are compared by block.
    CursedPlayer risen = (CursedPlayer) world.entities.get(world.entities.size() - 1);
    assertEquals(player.method_5667(), risen.getPlayerUUID());
    assertEquals(player.method_24515(), risen.method_24515());
  }

  @Test
  void theCursedPlayerHuntsRingsAndKeepsItsData() {
    CursedPlayer cursedPlayer = spawn(Registrations.CURSED_PLAYER);
    class_3222 player = spawn(class_1299.PLAYER), creative = spawn(class_1299.PLAYER);
    creative.creative = true;
    cursedCow();
    // With a survival player, a creative player and a cursed cow present, the first tick picks the
    // survival player, and the hit returns true and costs one point.
    cursedPlayer.method_5773();
    assertSame(player, cursedPlayer.method_5968());
    assertTrue(cursedPlayer.method_6121(player));
    assertEquals(19.0F, player.getHealth());
    // The method_5747 call returns false even though its third argument is null.
    assertFalse(cursedPlayer.method_5747(20.0F, 1.0F, null));
    assertTrue(cursedPlayer.method_5947());
    // The 160 particles and 2 sounds are totals for every step so far, not only these 25 ticks.
    for (int i = 0; i < 25; i++) cursedPlayer.method_5773();
    assertEquals(160, world.particles.size());
    assertEquals(2, world.sounds.size());

    // The entity type and location survive a writeNbt and readNbt round trip into a new instance.
    class_2487 type = new class_2487();
    type.method_10582("id", "minecraft:cow");
    cursedPlayer.setEntityType(type);
    cursedPlayer.setLocation("cotw:textures/skin.png");
    CursedPlayer loaded = Registrations.CURSED_PLAYER.method_5883(world);
    loaded.readNbt(cursedPlayer.writeNbt(new class_2487()));
    assertEquals("minecraft:cow", loaded.getEntityType().method_10558("id"));
    assertEquals("cotw:textures/skin.png", loaded.getLocation());
    // Reading a tag that holds only the string key playeruuid into the same instance sets the UUID
    // from that string.
    class_2487 old = new class_2487();
    old.method_10582("playeruuid", player.method_5667().toString());
    loaded.readNbt(old);
    assertEquals(player.method_5667(), loaded.getPlayerUUID());
  }

  @Test
  void cursedMobsAreDrawnTinted() {
    class_1430 cow = cursedCow();
    // The first draw only fetches the renderer; the second draw, after the feature is added, is
    // the one the assertions read.
    class_922<class_1430, class_583<class_1430>> renderer = render(cow);
    class_3887<class_1430, class_583<class_1430>> feature = new class_3887<>(renderer) {};
    renderer.method_4046(feature);
    render(cow);
    assertArrayEquals(new float[] {0.1333F, 0.349F, 0.4117F, 1.0F}, renderer.getModel().color);
    assertArrayEquals(new float[] {1.0F, 1.0F, 0.0F}, feature.drawn);
    // A plain cow drawn next with the same renderer resets the colour to all ones, so the tint
    // does not carry over.
    render(spawn(class_1299.COW));
    assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, renderer.getModel().color);
  }

  @Test
  void theCursedPlayerIsDrawnTintedWithItsTextureElseAlex() {
    CursedPlayer cursedPlayer = spawn(Registrations.CURSED_PLAYER);
    // render runs three times here: once to fetch the renderer for the feature, once to add the
    // feature, and once to draw with the feature in place.
    class_3887 feature = new class_3887(render(cursedPlayer)) {};
    render(cursedPlayer).method_4046(feature);
    class_583<?> model = render(cursedPlayer).getModel();
    assertArrayEquals(new float[] {1.0F, 1.0F, 0.0F}, feature.drawn);
    // With no location set, the cursed player is drawn with the alex texture and the tint.
    assertEquals("minecraft:textures/entity/alex.png", model.buffer.layer().texture().toString());
    assertArrayEquals(new float[] {0.1333F, 0.349F, 0.4117F, 1.0F}, model.color);
    // Setting a location changes the texture on the next draw, and the held model reference then
    // reports the new texture.
    cursedPlayer.setLocation("cotw:textures/skin.png");
    render(cursedPlayer);
    assertEquals("cotw:textures/skin.png", model.buffer.layer().texture().toString());
  }

  @Test
  void canTargetRefusesCursedAndWardenTargetsOnlyForTheCursed() {
    class_1430 cow = cursedCow(), other = cursedCow(), plain = spawn(class_1299.COW);
    // The target and the attacking entity are set first so the refusal can show that it clears
    // both.
    cow.method_5980(other);
    cow.onAttacking(other);
    assertFalse(cow.canTarget(other));
    assertNull(cow.method_5968());
    assertNull(cow.getAttacking());
    // The refusal is one-sided: the cursed cow may target a plain cow, and a plain cow or a player
    // may target it.
    assertFalse(cow.canTarget(warden));
    assertTrue(cow.canTarget(plain));
    assertTrue(plain.canTarget(cow));
    assertTrue(spawn(class_1299.PLAYER).canTarget(cow));
  }

  @Test
  void onDeathLetsPlayersTheCursedAndOtherKillsDie() {
    // A player killed by the warden dies and a CursedPlayer becomes the newest entity; a marked
    // cow hit again by the warden stays dead.
    class_3222 player = spawn(class_1299.PLAYER);
    warden.method_6121(player);
    assertFalse(player.method_5805());
    assertInstanceOf(CursedPlayer.class, world.entities.get(world.entities.size() - 1));
    class_1430 cow = cursedCow();
    warden.method_6121(cow);
    assertFalse(cow.method_5805());
    // A cow killed by an unmarked cow dies unmarked, and the anonymous class_1297 with empty
    // overrides gives the fallingBlock source an entity whose damage also kills.
    class_1430 plain = spawn(class_1299.COW), victim = spawn(class_1299.COW);
    victim.method_5643(class_1282.method_5511(plain), 10.0F);
    assertFalse(victim.method_5805());
    assertFalse(cursed(victim));
    plain.method_5643(new class_1282("fallingBlock", new class_1297(class_1299.COW, world) { protected void method_5693() {} protected void method_5749(class_2487 nbt) {} protected void method_5652(class_2487 nbt) {} }), 10.0F);
    assertFalse(plain.method_5805());
  }

  @Test
  void meleeGoalKeepsOtherTargets() {
    // The warden keeps a player as its target through a tick, and isValidTarget still accepts
    // players and plain cows.
    class_3222 player = spawn(class_1299.PLAYER);
    warden.method_5980(player);
    warden.method_5773();
    assertSame(player, warden.method_5968());
    assertTrue(warden.isValidTarget(player));
    assertTrue(warden.isValidTarget(spawn(class_1299.COW)));
  }
}
