/*
 * Tests the ability helper interfaces through two minimal abilities: a meter that fills on one
 * target, a display bar that names the looked-at mob, area damage and finisher effects within
 * range, and a closest-target search that needs both the view cone and line of sight. Mob
 * positions are chosen so that only the mob meant to be hit lies within range, cone or sight.
 */
package bond.thematic.api.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.registries.particle.system.CircleParticle;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.abilities.AbilityRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.Test;

class AbilityHelpersTest {
    /**
     * Shared defaults: range 5, duration 40 and amplifier 0; an entry's options can override the
     * amplifier, as the area test shows.
     */
    private static final DefaultOptions RANGE_5 = new DefaultOptions.Builder().range(5).duration(40).amplifier(0).build();

    /**
     * A metered ability whose condition always passes; it counts how many times full-meter effects
     * are applied.
     */
    static class Meter extends ThematicAbility implements IMeteredAbility {
        int fullMeterHits;

        Meter(AbilityCodec codec) {
            super(codec, AbilityType.HOLD, RANGE_5);
        }

        public String getPercentageKey() { return "meter_percentage"; }
        public String getTargetUuidKey() { return "meter_target"; }
        public class_2561 getConditionFailedText() { return class_2561.method_43470("failed"); }
        public class_2561 getBarDisplayingText(String name) { return class_2561.method_43470("linked " + name); }
        public class_2561 getNewTargetText(String name) { return class_2561.method_43470("new " + name); }
        public class_2561 getLostTargetText() { return class_2561.method_43470("lost"); }
        public class_2561 getNoTargetText() { return class_2561.method_43470("none"); }
        public boolean isConditionMet(class_1657 player, class_1297 target) { return true; }
        public void applyFullMeterEffects(class_1657 player, class_1297 target) { fullMeterHits++; }
    }

    /**
     * One ability with all four area interfaces; applyAOEEffect only records each target, so the
     * test can see who executeAOE reached.
     */
    static class Burst extends ThematicAbility implements IAOEDamageAbility, IAOEFinisherAbility, IAreaOfEffectAbility, IApplyStatusEffects {
        final List<class_1309> affected = new ArrayList<>();

        Burst(AbilityCodec codec) {
            super(codec, AbilityType.PRESS, RANGE_5);
        }

        /**
         * Area hits give field_5911 and the finisher gives field_5909, so the test can tell the
         * two helpers apart by effect.
         */
        public List<class_1293> getAOEStatusEffects(class_1657 player, class_1309 target) { return List.of(new class_1293(class_1294.field_5911, 40, 0)); }
        public List<class_1293> getFinisherStatusEffects(class_1657 player, class_1309 target) { return List.of(new class_1293(class_1294.field_5909, 40, 0)); }
        /**
         * The finisher's particles; the test expects 8 of them in the world after executeFinisher.
         */
        public CircleParticle getFinisherParticleData(class_1657 player) { return new CircleParticle(ThematicParticleTypes.CRY, 5, 8); }
        public double getAOERange(@NotNull class_1657 player) { return 5; }
        public void applyAOEEffect(@NotNull class_1657 player, @NotNull class_1309 target) { affected.add(target); }
    }

    @Test
    void meterFillsOnOneTargetAndRestartsOnAnother() {
        class_3218 world = TestSupport.world();
        AbilityRegistry.register("helper_meter", Meter::new);
        class_1657 player = TestSupport.player(world, 0, 64, 0);
        class_1799 suit = TestSupport.wear(player, TestSupport.entry("helper_meter", Map.of()));
        Meter meter = (Meter) ThematicHelper.getAbility(player, "helper_meter");
        // The first target stands 3 blocks ahead, inside range 5.
        class_1308 first = TestSupport.mob(world, 0, 64, 3);
        AbilityEventDispatcher.dispatchStartHoldEvent(player, suit, "helper_meter");

        // With the hold started, 101 tick events leave the meter at 100 and the full-meter effects
        // applied twice.
        for (int i = 0; i < 101; i++) {
            AbilityEventDispatcher.dispatchTickEvent(player, suit, true);
        }
        assertEquals(100, meter.getPercentage(player));
        assertEquals(2, meter.fullMeterHits);

        // After method_31472 on the first mob and a new mob 2 blocks ahead, one tick starts the
        // meter again at 1 instead of keeping 100.
        first.method_31472();
        TestSupport.mob(world, 0, 64, 2);
        AbilityEventDispatcher.dispatchTickEvent(player, suit, true);
        assertEquals(1, meter.getPercentage(player));
    }

    @Test
    void meterBarNamesWhatThePlayerLooksAt() {
        // The bar is drawn on a world built with true as its first argument; world() is still
        // called so registries are started.
        class_1937 client = new class_1937(true, class_1937.field_25179);
        TestSupport.world();
        class_1657 player = TestSupport.player(client, 0, 64, 0);
        Meter meter = new Meter(TestSupport.entry("helper_meter", Map.of()));
        meter.displayBar(player);
        // With no mob in view, the bar shows getNoTargetText.
        assertEquals("none", EntityComponents.BAR.get(player).getText().getString());
        TestSupport.mob(client, 0, 64, 3);
        meter.displayBar(player);
        // With a mob ahead, the bar shows getNewTargetText with the mob's type id.
        assertEquals("new minecraft:dolphin", EntityComponents.BAR.get(player).getText().getString());
    }

    @Test
    void areaHelpersReachLivingEntitiesInRange() {
        class_3218 world = TestSupport.world();
        class_1657 player = TestSupport.player(world, 0, 64, 0);
        // near is 3 blocks away, inside range 5; far is 9 blocks away, outside it.
        class_1308 near = TestSupport.mob(world, 3, 64, 0);
        class_1308 far = TestSupport.mob(world, 9, 64, 0);
        // The entry's amplifier "2" overrides RANGE_5's 0 for the effects this ability applies.
        Burst burst = new Burst(TestSupport.entry("helper_burst", Map.of("amplifier", "2")));
        burst.statusEffects().add(ThematicStatusEffects.SHOCK);

        burst.applyAOEDamageAndEffects(player);
        // The area damage takes near from 20 to 19 health and adds the area effect, while the
        // player and far keep 20.
        assertEquals(19, near.method_6032());
        assertTrue(near.method_6059(class_1294.field_5911));
        assertEquals(20, player.method_6032());
        assertEquals(20, far.method_6032());

        burst.executeFinisher(player);
        assertTrue(near.method_6059(class_1294.field_5909));
        // The finisher reaches near but neither the caster nor far.
        assertFalse(player.method_6059(class_1294.field_5909));
        assertFalse(far.method_6059(class_1294.field_5909));
        assertEquals(8, world.particles.size());

        burst.executeAOE(player);
        // Unlike the damage and finisher helpers, executeAOE includes the player as well as near.
        assertEquals(List.of(player, near), burst.affected);

        // SHOCK, added to the ability's status effects above, is applied with amplifier 2 from the
        // options and duration 40 from RANGE_5.
        burst.apply(player, burst);
        assertEquals(2, player.method_6112(ThematicStatusEffects.SHOCK).method_5578());
        assertEquals(40, player.method_6112(ThematicStatusEffects.SHOCK).method_5584());
    }

    @Test
    void closestTargetMustBeInTheConeAndInSight() {
        class_3218 world = TestSupport.world();
        class_1657 player = TestSupport.player(world, 0, 64, 0);
        // This mob is 4 blocks to the side, closer than ahead but outside the 30 cone, so it is
        // never chosen.
        TestSupport.mob(world, 4, 64, 0);
        class_1308 ahead = TestSupport.mob(world, 0, 64, 6);
        ThematicAbility ability = new ThematicAbility(TestSupport.entry("helper_target", Map.of()), IAbilityLike.AbilityType.TOGGLE, RANGE_5);

        // ahead is 6 blocks away, so range 8 finds it and range 5 does not.
        assertEquals(ahead, ability.selectClosestTarget(player, 8, 30, 0, true));
        assertNull(ability.selectClosestTarget(player, 5, 30, 0, true));
        // A solid block at (0, 65, 3) stands on the line between the player and ahead.
        world.method_8501(new net.minecraft.class_2338(0, 65, 3), new net.minecraft.class_2248(net.minecraft.class_4970.class_2251.method_9637().method_9632(1.5F)).method_9564());
        // With the last argument true the block hides the target; with false the same search
        // ignores sight and finds ahead again.
        assertNull(ability.selectClosestTarget(player, 8, 30, 0, true));
        assertEquals(ahead, ability.selectClosestTarget(player, 8, 30, 0, false));
    }
}
