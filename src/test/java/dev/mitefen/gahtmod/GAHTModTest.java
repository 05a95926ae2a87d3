/*
 * Each test drives the mod only through game calls. `use` puts a stack in the main hand, calls the
 * item's use method, ticks the player 32 times and returns whatever is then in the hand, so item
 * tests see the stack left after consumption. `durations` reads effects back and maps a missing
 * effect to 0. `cooldowns` reads the two dash counters from the entity's persistent NBT. Tooltips
 * are flattened to text|formatting strings so colours can be compared. Many expected durations are
 * the given duration less the 32 ticks that each later `use` spends ticking the player.
 */
package dev.mitefen.gahtmod;

import static dev.mitefen.gahtmod.effect.ModEffects.*;
import static dev.mitefen.gahtmod.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.mitefen.gahtmod.item.ModItemGroups;
import dev.mitefen.gahtmod.sound.ModSounds;
import dev.mitefen.gahtmod.util.EntityDataSaver;
import dev.mitefen.mixin.PlayerEntityAccessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

// The mod is launched through the loader once; each test gets a new world and server player
class GAHTModTest {
    final class_1937 world = new class_1937();
    final class_3222 player = new class_3222(world);

    /**
     * JUnit needs a static method here; the registries that launch fills are static fields, so
     * every test shares them while the world and player stay per instance.
     */
    @BeforeAll
    static void launch() throws ReflectiveOperationException {
        Knot.launch();
    }

    /**
     * Wraps the item in a fresh stack of count 1.
     */
    class_1799 use(class_1792 item) {
        return use(new class_1799(item));
    }

    // Uses the stack from the main hand for 32 ticks and returns what is left in the hand
    class_1799 use(class_1799 stack) {
        // The stack goes into the hand before the item's use method is called, because that method
        // reads the hand back through the player.
        player.method_6122(class_1268.field_5808, stack);
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        // The 32 ticks must cover the item's use time for consumption to finish; the returned
        // stack can be a different one, such as a glass bottle.
        tick(32);
        return player.method_5998(class_1268.field_5808);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
        }
    }

    List<Integer> durations(class_6880<class_1291>... effects) {
        // An effect the player lacks counts as 0, so removal and absence compare the same way; for
        // example, `List.of(0, 568)` means the first effect is gone.
        return Arrays.stream(effects).map(effect -> player.method_6112(effect) == null ? 0 : player.method_6112(effect).method_5584()).toList();
    }

    List<Integer> cooldowns(class_1297 entity) {
        // The cast only works because a mixin makes entities implement `EntityDataSaver`, which
        // the first test checks.
        class_2487 data = ((EntityDataSaver) entity).getPersistentData();
        return List.of(data.method_10550("dashCooldown"), data.method_10550("absoluteDashCooldown"));
    }

    List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        // No tooltip context is passed, so the item's tooltip code must not need one.
        item.method_7851(new class_1799(item), null, lines, class_1836.field_41070);
        // A line without formatting ends in "|null", which is how the blank separator line shows
        // up in the progesterone tooltip.
        return lines.stream().map(line -> line.getString() + "|" + line.formatting).toList();
    }

    @Test
    void launchRegistersTheModAndAppliesItsMixins() {
        // Eight ids, one for each item the creative tab is expected to list.
        assertEquals(8, ids(class_7923.field_41178).size());
        assertEquals(List.of("girl_power", "boy_power", "enby_power"), ids(class_7923.field_41174));
        assertEquals(List.of("dash", "dash_recharge", "reverse_drinking"), ids(class_7923.field_41172));
        assertInstanceOf(EntityDataSaver.class, player);
        assertInstanceOf(PlayerEntityAccessor.class, player);
        // Finding a method merged from the client mixin in the client class proves that the client
        // mixin config was applied during launch.
        assertTrue(Arrays.stream(class_310.class.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)
                && method.getAnnotation(MixinMerged.class).mixin().equals("dev.mitefen.mixin.client.GahtModClientMixin")));
    }

    @Test
    void creativeTabIsNamedAndListsTheItems() {
        // The entries are built first with a fresh display context; otherwise the display stacks
        // read below would be empty.
        ModItemGroups.GAHT_GROUP.method_47306(new class_1761.class_8128());
        assertEquals("GAHT Mod", ModItemGroups.GAHT_GROUP.method_7737().getString());
        assertEquals(List.of(BOTTLE_OF_ESTROGEN, BIG_BOTTLE_OF_ENBY, TESTOSTERONE_PILL, ESTROGEN_BLOCKER, PROGESTERONE_CAPSULE,
                BOTTLE_OF_GENDERFLUID, BOTTLE_OF_AGENDER, BOTTLE_OF_GENDER), ModItemGroups.GAHT_GROUP.method_47313().stream().map(class_1799::method_7909).toList());
    }

    private static List<String> ids(class_2378<?> registry) {
        // Keeps only ids in the mod's namespace, so entries such as minecraft:glass_bottle are
        // dropped; the order is registration order.
        return registry.entries.keySet().stream().filter(id -> id.method_12836().equals(GAHTMod.MOD_ID)).map(class_2960::method_12832).toList();
    }

    // Holding the jump key from the ground, the dash comes on the 8th tick, with the jumping cooldown under 5
    private double jumpAndDash() {
        use(BOTTLE_OF_ESTROGEN);
        // Clearing here drops any sound from drinking, so assertions see only sounds from the jump
        // onward.
        world.sounds.clear();
        player.method_24830(true);
        player.method_6100(true);
        tick(7);
        assertEquals(0.0, player.method_18798().field_1350);
        tick(1);
        return player.method_18798().field_1350;
    }

    @Test
    void girlPowerDashesAndSavesItsCooldownsWithTheEntity() {
        assertEquals(0.8, jumpAndDash(), 1e-9);
        assertEquals(List.of(ModSounds.DASH), world.sounds);
        assertEquals(List.of(class_2398.field_11204), world.particles);
        // The cooldowns are written to NBT and read into a new player, so they must survive a save
        // and load.
        class_3222 loaded = new class_3222(world);
        loaded.method_5651(player.method_5647(new class_2487()));
        assertEquals(List.of(59, 29), cooldowns(loaded));
    }

    @Test
    void boyPowerHalvesTheDashCooldowns() {
        use(TESTOSTERONE_PILL);
        jumpAndDash();
        // The expected values are 59 and 29 halved with integer division: 59/2 = 29 and 29/2 = 14.
        assertEquals(List.of(29, 14), cooldowns(player));
    }

    @Test
    void noSecondDashUntilBothCooldownsAreZeroAndLandingResetsTheDashCooldown() {
        jumpAndDash();
        // Over these 58 ticks no second dash or recharge sound may play, although the jump key is
        // still held.
        tick(58);
        assertEquals(List.of(ModSounds.DASH), world.sounds);
        // By 60 ticks after the dash, the recharge sound plays and a second dash doubles the
        // forward speed from 0.8 to 1.6.
        tick(2);
        assertEquals(List.of(ModSounds.DASH, ModSounds.DASH_RECHARGE, ModSounds.DASH), world.sounds);
        assertEquals(1.6, player.method_18798().field_1350, 1e-9);
        // One tick on the ground clears the dash cooldown to 0 while the absolute cooldown keeps
        // counting down, now at 28.
        player.method_24830(true);
        tick(1);
        assertEquals(List.of(0, 28), cooldowns(player));
    }

    @Test
    void noDashWhileFlying() {
        player.method_31549().field_7479 = true;
        assertEquals(0.0, jumpAndDash());
    }

    @Test
    void enbyPowerClimbsWallsAndHoldsOnWhileSneakingButNotWhileFlying() {
        use(BIG_BOTTLE_OF_ENBY);
        // The solid block at (1,1,0) sits next to the player, who has not been moved yet;
        // horizontal collision then makes the climb give 0.2 upward.
        world.solidBlocks.add(new class_2338(1, 1, 0));
        player.field_5976 = true;
        tick(1);
        assertEquals(0.2, player.method_18798().field_1351);
        player.field_5976 = false;
        // While sneaking without collision, the vertical speed is held at 0.
        player.method_5660(true);
        tick(1);
        assertEquals(0.0, player.method_18798().field_1351);
        player.method_18800(0, -0.08, 0);
        player.field_5976 = true;
        player.method_31549().field_7479 = true;
        tick(1);
        player.method_31549().field_7479 = false;
        // Far from the block, the -0.08 set above must stay unchanged, so neither climbing nor
        // holding applies.
        player.method_23327(5, 0, 0);
        tick(1);
        assertEquals(-0.08, player.method_18798().field_1351);
    }

    @Test
    void bottleOfEstrogenGivesItsEffectsAndAGlassBottleUnlessCreative() {
        class_1799 stack = new class_1799(BOTTLE_OF_ESTROGEN);
        stack.method_7939(2);
        // Stacks have no value equality, so this checks that the same stack stays in hand with its
        // count lowered, while the bottle goes to slot 0.
        assertEquals(stack, use(stack));
        assertEquals(class_1802.field_8469, player.method_31548().main[0].method_7909());
        // With one left, the hand holds the glass bottle itself.
        assertEquals(class_1802.field_8469, use(stack).method_7909());
        assertEquals(List.of(9600, 600), durations(GIRL_POWER, class_1294.field_5924));
        player.method_31549().field_7477 = true;
        assertEquals(BOTTLE_OF_ESTROGEN, use(BOTTLE_OF_ESTROGEN).method_7909());
        // In creative mode the stack is not used up and no bottle is added to slot 1.
        assertNull(player.method_31548().main[1]);
    }

    @Test
    void bigBottleOfEnbyGivesThreeGlassBottles() {
        class_1799 left = use(BIG_BOTTLE_OF_ENBY);
        assertEquals(List.of(class_1802.field_8469, 3), List.of(left.method_7909(), left.method_7947()));
        assertEquals(List.of(14400, 1200), durations(ENBY_POWER, class_1294.field_5907));
    }

    @Test
    void testosteronePillIsEatenWithNothingBack() {
        assertTrue(use(TESTOSTERONE_PILL).method_7960());
        assertEquals(List.of(4800, 600), durations(BOY_POWER, class_1294.field_5910));
    }

    @Test
    void estrogenBlockerRemovesGirlPowerOnlyAndListsIt() {
        use(BOTTLE_OF_ESTROGEN);
        use(ESTROGEN_BLOCKER);
        // Regeneration from the estrogen bottle falls from 600 to 568 during the 32 ticks of using
        // the blocker.
        assertEquals(List.of(0, 568), durations(GIRL_POWER, class_1294.field_5924));
        assertEquals(List.of("Removes effects:|dark_purple", "Girl Power|blue"), tooltip(ESTROGEN_BLOCKER));
    }

    @Test
    void progesteroneCapsuleFeedsGirlPowerAndRemovesBoyPower() {
        use(TESTOSTERONE_PILL);
        assertTrue(use(PROGESTERONE_CAPSULE).method_7960());
        assertEquals(List.of(0, 4800, 1200), durations(BOY_POWER, GIRL_POWER, class_1294.field_5924));
        // The durations show as minutes: 4800 ticks / 20 = 240 s, which is 04:00, and 1200 ticks
        // gives 01:00.
        assertEquals(List.of("Girl Power (04:00)|blue", "Regeneration (01:00)|blue", "|null", "Removes effects:|dark_purple", "Boy Power|blue"), tooltip(PROGESTERONE_CAPSULE));
    }

    @Test
    void bottleOfAgenderMovesTheGenderEffectsIntoABottleOfGender() {
        use(BOTTLE_OF_ESTROGEN);
        use(TESTOSTERONE_PILL);
        world.sounds.clear();
        class_1799 gender = use(BOTTLE_OF_AGENDER);
        assertEquals(List.of(ModSounds.REVERSE_DRINKING), world.sounds);
        // The stored durations are 9600 − 64 and 4800 − 32, counting the ticks of each use after
        // the effect was given.
        assertEquals(List.of(9536, 4768), gender.method_57824(class_9334.field_49651).customEffects().stream().map(class_1293::method_5584).toList());
        assertEquals(List.of(0, 0), durations(GIRL_POWER, BOY_POWER));
        // With no gender effects left, the bottle of agender comes back unchanged instead of
        // turning into a bottle of gender.
        assertEquals(BOTTLE_OF_AGENDER, use(BOTTLE_OF_AGENDER).method_7909());
        assertEquals(List.of("Stores your gender effects|gray"), tooltip(BOTTLE_OF_AGENDER));
    }

    @Test
    void bottleOfGenderGlintsGivesBackItsEffectsAndLeavesABottleOfAgender() {
        use(BIG_BOTTLE_OF_ENBY);
        class_1799 gender = use(BOTTLE_OF_AGENDER);
        assertTrue(gender.method_7909().method_7886(gender));
        assertEquals(BOTTLE_OF_AGENDER, use(gender).method_7909());
        // 14368 is the 14400 given by the enby bottle less 32 ticks.
        assertEquals(List.of(14368), durations(ENBY_POWER));
    }

    @Test
    void clickingAnOldBottleOfGenderTurnsItsStoredGenderIntoPotionContents() {
        class_1799 stack = new class_1799(BOTTLE_OF_GENDER);
        class_2487 nbt = new class_2487();
        nbt.method_10539("gahtmod.stored_gender", new int[] {2400, 0, 20, 0, 1200, 0});
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // The click alone converts the stack: the custom data is removed and its stored values
        // must turn into potion contents with these two durations.
        stack.method_7909().method_31565(stack, new class_1735(), class_5536.field_27013, player);
        assertFalse(stack.method_57826(class_9334.field_49628));
        assertEquals(List.of(2400, 1200), stack.method_57824(class_9334.field_49651).customEffects().stream().map(class_1293::method_5584).toList());
    }

    @Test
    void bottleOfGenderfluidGivesGenderEffectsWithSideEffectsAndNeverKeepsAllThreeLong() {
        assertEquals(class_1802.field_8469, use(BOTTLE_OF_GENDERFLUID).method_7909());
        long given = player.method_6026().stream().filter(effect -> effect.method_5584() == 4800).count();
        // Every given effect at 4800 must be matched by exactly one other effect, so the player
        // holds twice as many effects.
        assertTrue(given > 0 && player.method_6026().size() == given * 2);
        assertEquals(List.of("Gives, swaps or removes|gray", "gender effects at random|gray"), tooltip(BOTTLE_OF_GENDERFLUID));
        // Twenty rounds of random results, each starting from all three effects at 9600; at least
        // one must end up shorter or removed each time.
        for (int i = 0; i < 20; i++) {
            List.of(GIRL_POWER, BOY_POWER, ENBY_POWER).forEach(effect -> player.method_6092(new class_1293(effect, 9600, 0)));
            use(BOTTLE_OF_GENDERFLUID);
            assertTrue(durations(GIRL_POWER, BOY_POWER, ENBY_POWER).stream().anyMatch(duration -> duration < 9600));
        }
    }
}
