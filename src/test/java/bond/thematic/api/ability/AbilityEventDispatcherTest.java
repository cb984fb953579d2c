/*
 * Drives the ability event dispatcher on a player wearing a four-ability suit: toggling on and off
 * with cooldowns, ticking under speed stun, holding under stun, press delivery, and level checks.
 * Each test gets a new world, player and suit from the @BeforeEach method.
 */
package bond.thematic.api.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.AbilityUtils;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.abilities.AbilityRegistry;

import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AbilityEventDispatcherTest {
    /**
     * A bare holdable ability; it adds nothing to ThematicAbility, so the test sees only the base
     * hold behaviour.
     */
    static class Hold extends ThematicAbility implements IHoldableAbility {
        Hold(AbilityCodec codec) {
            super(codec, AbilityType.HOLD, new DefaultOptions.Builder().build());
        }
    }

    private class_3218 world;
    private class_1657 player;
    private class_1799 suit;

    @BeforeEach
    void wearSuit() {
        world = TestSupport.world();
        // Both test ids are registered before wear(), which builds the suit from these ids.
        AbilityRegistry.register("dispatch_hold", Hold::new);
        AbilityRegistry.register("dispatch_press", TestSupport.PressCounter::new);
        player = TestSupport.player(world, 0, 64, 0);
        // speed_force and mallot_hands are used with empty options; dispatch_press gets level "3"
        // for the level checks.
        suit = TestSupport.wear(player, TestSupport.entry("speed_force", Map.of()), TestSupport.entry("mallot_hands", Map.of()), TestSupport.entry("dispatch_hold", Map.of()),
                TestSupport.entry("dispatch_press", Map.of("level", "3")));
    }

    @Test
    void toggleOffStartsACooldownThatTheWorldTicksDown() {
        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "mallot_hands");
        // The first toggle turns the ability on.
        assertTrue(AbilityUtils.isActive(player, "mallot_hands"));

        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "mallot_hands");
        ThematicAbility ability = ThematicHelper.getAbility(player, "mallot_hands");
        assertFalse(AbilityUtils.isActive(player, "mallot_hands"));
        // Toggling off starts a cooldown of 100.
        assertEquals(100, ability.getCooldown(player));

        // A toggle during the cooldown is refused and leaves the ability off.
        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "mallot_hands");
        assertFalse(AbilityUtils.isActive(player, "mallot_hands"), "refused while cooling down");

        // One hundred world ticks take the cooldown from 100 to 0, one per tick, without any
        // dispatcher call.
        for (int i = 0; i < 100; i++) {
            world.tick();
        }
        assertEquals(0, ability.getCooldown(player));
        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "mallot_hands");
        assertTrue(AbilityUtils.isActive(player, "mallot_hands"));
    }

    @Test
    void speedStunSlowsCooldownsToOncePerSecondButNotSpeedForcesOwn() {
        // Toggling speed_force on and off starts its cooldown.
        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "speed_force");
        AbilityEventDispatcher.dispatchToggleEvent(player, suit, "speed_force");
        ThematicAbility ability = ThematicHelper.getAbility(player, "mallot_hands");
        // mallot_hands is given a cooldown of 10 to watch how fast it drops under the stun.
        ability.setCooldown(player, 10);
        player.method_6092(new class_1293(ThematicStatusEffects.SPEED_STUN, 100, 0));
        // The player's age is set by hand to 1 through 20, so the 20 tick events cover one full
        // second of ages.
        for (player.field_6012 = 1; player.field_6012 <= 20; player.field_6012++) {
            AbilityEventDispatcher.dispatchTickEvent(player, suit, true);
        }
        // speed_force drops by one per call, 20 in all, ending at 80, even though the stun is on.
        assertEquals(80, ThematicHelper.getAbility(player, "speed_force").getCooldown(player));
        // Under the stun, mallot_hands drops just once in the same 20 calls, from 10 to 9.
        assertEquals(9, ability.getCooldown(player));
    }

    @Test
    void holdStartsAndStopsUnlessStunned() {
        Hold hold = (Hold) ThematicHelper.getAbility(player, "dispatch_hold");
        // With no stun, start and stop hold simply set and clear the held state.
        AbilityEventDispatcher.dispatchStartHoldEvent(player, suit, "dispatch_hold");
        assertTrue(hold.isHeldDown(player));
        AbilityEventDispatcher.dispatchStopHoldEvent(player, suit, "dispatch_hold");
        assertFalse(hold.isHeldDown(player));

        player.method_6092(new class_1293(ThematicStatusEffects.STUN, 100, 0));
        // Under STUN the start event is ignored and the ability is not held.
        AbilityEventDispatcher.dispatchStartHoldEvent(player, suit, "dispatch_hold");
        assertFalse(hold.isHeldDown(player));
    }

    @Test
    void pressReachesOnlyWearersOfTheAbility() {
        TestSupport.PressCounter press = (TestSupport.PressCounter) ThematicHelper.getAbility(player, "dispatch_press");
        // A press by the player who wears dispatch_press reaches the counter once.
        AbilityEventDispatcher.dispatchPressEvent(player, suit, "dispatch_press");
        assertEquals(1, press.presses);

        class_1657 other = TestSupport.player(world, 5, 64, 5);
        class_1799 otherSuit = TestSupport.wear(other, TestSupport.entry("mallot_hands", Map.of()));
        // other's suit has only mallot_hands, so its press of dispatch_press reaches nothing and
        // the count stays at 1.
        AbilityEventDispatcher.dispatchPressEvent(other, otherSuit, "dispatch_press");
        assertEquals(1, press.presses);
    }

    @Test
    void abilityLevelsAreCheckedFromTheEntry() {
        // The entry has level 3, so a check for level 3 passes and a check for level 4 fails.
        assertTrue(AbilityUtils.hasAbility(ThematicHelper.getArmor(suit), "dispatch_press", 3));
        assertFalse(AbilityUtils.hasAbility(ThematicHelper.getArmor(suit), "dispatch_press", 4));
        // A player whose suit has no entry for the id fails the check.
        assertFalse(AbilityUtils.hasAbility(player, "quiver"));
    }
}
