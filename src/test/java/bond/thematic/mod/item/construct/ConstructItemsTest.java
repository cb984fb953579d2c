/*
 * Tests the scythe and trident by calling their item methods directly for a player who holds the
 * stack in slot field_6173, then ticking the world. The scythe tests cover the area harvest with
 * its effects, heal, message and cooldown, plus the effects and particles from repeated hits. The
 * trident tests cover throwing after a minimum charge, riptide launching only in water, and
 * durability lost on hits and on hard blocks.
 */
package bond.thematic.mod.item.construct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.mod.item.ThematicItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_243;
import net.minecraft.class_4970;

import org.junit.jupiter.api.Test;

class ConstructItemsTest {
    /**
     * Every call adds a new player at the origin of the given world, so a second call in one world
     * adds another player rather than reusing one.
     */
    private static class_1657 holding(class_3218 world, class_1799 stack) {
        class_1657 player = TestSupport.player(world, 0, 64, 0);
        player.method_5673(class_1304.field_6173, stack);
        return player;
    }

    @Test
    void scytheHarvestsNearbySoulsThenCoolsDownAsTheWorldTicks() {
        class_3218 world = TestSupport.world();
        class_1657 player = holding(world, new class_1799(ThematicItems.SCYTHE));
        // Health starts at 10 so the harvest's healing shows: 12 is expected afterwards, a gain of
        // 2 with two targets harvested.
        player.method_6033(10);
        // The two mobs 2 blocks away are the targets; the one 8 blocks away is expected to be out
        // of range, as the message reports 2 souls.
        List<class_1308> targets = List.of(TestSupport.mob(world, 2, 64, 0), TestSupport.mob(world, 0, 64, -2));
        TestSupport.mob(world, 8, 64, 0);

        assertEquals(class_1269.field_5812, ThematicItems.SCYTHE.method_7836(world, player, class_1268.field_5808).method_5467());
        for (class_1308 target : targets) {
            assertEquals(15, target.method_6032());
            assertTrue(target.method_6059(class_1294.field_5920) && target.method_6059(ThematicStatusEffects.BLEED));
        }
        assertEquals(12, player.method_6032());
        assertTrue(player.method_6059(ThematicStatusEffects.LIFE_STEAL));
        assertEquals("Harvested 2 souls!", player.messages.get(0).getString());
        // A second use right away gives field_5814 instead of field_5812, so the cooldown blocks
        // it; after 160 ticks both the bleed and the cooldown are expected to have ended.
        assertEquals(class_1269.field_5814, ThematicItems.SCYTHE.method_7836(world, player, class_1268.field_5808).method_5467());
        for (int i = 0; i < 160; i++) {
            world.tick();
        }
        assertFalse(targets.get(0).method_6059(ThematicStatusEffects.BLEED), "bleed has run out");
        assertEquals(class_1269.field_5812, ThematicItems.SCYTHE.method_7836(world, player, class_1268.field_5808).method_5467());

        // A player alone in a new world finds nothing to harvest and gets the empty message
        // instead.
        class_1657 alone = holding(TestSupport.world(), new class_1799(ThematicItems.SCYTHE));
        ThematicItems.SCYTHE.method_7836(alone.method_37908(), alone, class_1268.field_5808);
        assertEquals("No souls to harvest!", alone.messages.get(0).getString());
    }

    @Test
    void scytheHitsWitherAndBleedAndItsHeldTickShowsSouls() {
        class_3218 world = TestSupport.world();
        class_1799 stack = new class_1799(ThematicItems.SCYTHE);
        class_1657 player = holding(world, stack);
        class_1308 target = TestSupport.mob(world, 1, 64, 0);
        // Sixty rounds, each a hit followed by a held tick with slot 0 and selected true; the
        // world is then expected to have recorded particle field_23114.
        for (int i = 0; i < 60; i++) {
            ThematicItems.SCYTHE.method_7873(stack, target, player);
            ThematicItems.SCYTHE.method_7888(stack, world, player, 0, true);
        }
        assertTrue(target.method_6059(class_1294.field_5920) && target.method_6059(ThematicStatusEffects.BLEED));
        assertTrue(world.particles.contains(class_2398.field_23114));
    }

    @Test
    void tridentIsThrownOnlyAfterTenTicks() {
        class_3218 world = TestSupport.world();
        class_1799 stack = new class_1799(ThematicItems.TRIDENT);
        class_1657 player = holding(world, stack);

        // With 72000 as the starting count, 72000 - 9 and 72000 - 10 stand for 9 and 10 ticks
        // held, one on each side of the ten-tick minimum named in the test; after 9 the only
        // entity near the player is the player itself.
        ThematicItems.TRIDENT.method_7840(stack, world, player, 72000 - 9);
        assertEquals(1, world.method_8390(class_1297.class, player.method_5829().method_1014(5), e -> true).size());

        ThematicItems.TRIDENT.method_7840(stack, world, player, 72000 - 10);
        EntityTrident thrown = world.method_8390(EntityTrident.class, player.method_5829().method_1014(5), e -> true).get(0);
        // The thrown entity carries this very stack and is owned by the player. It leaves at speed
        // 2.5, the stack takes 1 damage, a cooldown starts and the hand is left empty.
        assertSame(stack, thrown.getStack());
        assertSame(player, thrown.method_24921());
        assertEquals(2.5, thrown.method_18798().method_1033(), 1.0E-4);
        assertEquals(1, stack.method_7919());
        assertTrue(player.method_7357().method_7904(ThematicItems.TRIDENT));
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void riptideLaunchesOnlyInWater() {
        class_3218 world = TestSupport.world();
        class_1799 stack = new class_1799(ThematicItems.TRIDENT);
        // With this enchantment, use on dry ground gives field_5814 and release leaves the player
        // still; once the player's block is water, use gives field_21466 and release pushes the
        // player.
        stack.method_7978(class_1893.field_9104, 1);
        class_1657 player = holding(world, stack);

        assertEquals(class_1269.field_5814, ThematicItems.TRIDENT.method_7836(world, player, class_1268.field_5808).method_5467());
        // A remaining count of 0 is a full-length hold, far past the ten-tick minimum, so only the
        // water check decides the outcome.
        ThematicItems.TRIDENT.method_7840(stack, world, player, 0);
        assertEquals(0, player.method_18798().method_1033());

        world.method_8501(player.method_24515(), class_2246.field_10382.method_9564());
        assertEquals(class_1269.field_21466, ThematicItems.TRIDENT.method_7836(world, player, class_1268.field_5808).method_5467());
        ThematicItems.TRIDENT.method_7840(stack, world, player, 0);
        assertNotEquals(class_243.field_1353, player.method_18798());
        assertEquals(1.5, player.method_18798().method_1033(), 1.0E-4);
        // The look vector has length 1, so a dot product equal to the full speed of 1.5 means the
        // push lies wholly along it.
        assertEquals(1.5, player.method_18798().method_1026(player.method_5828(1.0F)), 1.0E-4, "pushed along the look");
        assertTrue(player.method_7357().method_7904(ThematicItems.TRIDENT));
    }

    @Test
    void tridentWearsOnHitsAndOnHardBlocks() {
        class_3218 world = TestSupport.world();
        class_1799 stack = new class_1799(ThematicItems.TRIDENT);
        class_1657 player = holding(world, stack);
        // A hit on a mob costs 1 durability.
        ThematicItems.TRIDENT.method_7873(stack, TestSupport.mob(world, 1, 64, 0), player);
        assertEquals(1, stack.method_7919());
        class_2338 pos = new class_2338(0, 63, 1);
        // A block from plain settings costs nothing, while one built with method_9632(1.5F) costs
        // 2, taking the damage from 1 to 3.
        ThematicItems.TRIDENT.method_7879(stack, world, new class_2248(class_4970.class_2251.method_9637()).method_9564(), pos, player);
        assertEquals(1, stack.method_7919());
        ThematicItems.TRIDENT.method_7879(stack, world, new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)).method_9564(), pos, player);
        assertEquals(3, stack.method_7919());
        player.method_31549().field_7477 = true;
        // With field_7477 set on the player's abilities, method_7885 is expected to return false;
        // the state argument is null here.
        assertFalse(ThematicItems.TRIDENT.method_7885(null, world, pos, player));
    }
}
