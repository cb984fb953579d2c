/*
 * Exercises the two crafting benches and the wave spawner block entity in a test world. useBench
 * places a bench, adds a player wearing one ability at a chosen distance and uses the block, and
 * the test then reads what the player has open. The wave-spawner tests register loot tables and
 * add waves of entity types. They then drive the world with tick, kill mobs through killWave and
 * read dropped items back through drops, and check the reset and an NBT round trip.
 */
package bond.thematic.mod.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.block.ThematicBlocks;
import bond.thematic.mod.screen.handler.ArrowBenchScreenHandler;
import bond.thematic.mod.screen.handler.GadgetBenchScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;

import org.junit.jupiter.api.Test;

class BlockEntitiesTest {
    /**
     * Each call sets the block at (0, 64, 0), replacing whatever is there, and adds a new player
     * at (0.5, 64, 0.5 + distance), which is offset only along z from the block's horizontal
     * center.
     */
    private static class_1657 useBench(class_3218 world, class_2248 bench, String ability, double distance) {
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, bench.method_9564());
        class_1657 player = TestSupport.player(world, 0.5, 64, 0.5 + distance);
        TestSupport.wear(player, TestSupport.entry(ability, Map.of()));
        // Uses the block with the main hand and a null hit result, and the caller reads field_7512
        // on the returned player.
        bench.method_9534(bench.method_9564(), world, pos, player, class_1268.field_5808, null);
        return player;
    }

    @Test
    void benchesOpenOnlyForPlayersWithTheirAbilityWithinReach() {
        class_3218 world = TestSupport.world();
        // Each case gets a new player, so a screen opened earlier never carries over. The cases
        // are the matching ability in reach for each bench, the wrong ability for each bench, and
        // the matching ability at distance 9.
        assertInstanceOf(ArrowBenchScreenHandler.class, useBench(world, ThematicBlocks.ARROW_BENCH, "quiver", 2).field_7512);
        assertInstanceOf(GadgetBenchScreenHandler.class, useBench(world, ThematicBlocks.GADGET_BENCH, "select_gadget", 2).field_7512);
        assertNull(useBench(world, ThematicBlocks.ARROW_BENCH, "select_gadget", 2).field_7512);
        assertNull(useBench(world, ThematicBlocks.GADGET_BENCH, "quiver", 2).field_7512);
        // Distance 9 is expected to be out of reach while 2 is within, so the cutoff lies between
        // them.
        assertNull(useBench(world, ThematicBlocks.ARROW_BENCH, "quiver", 9).field_7512);
    }

    /**
     * Deals 100 damage to every live class_1308 entity, using a source built from that mob, then
     * ticks once so the world can react before the caller checks drops and wave state.
     */
    private static void killWave(class_3218 world) {
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1308 mob && mob.method_5805()) {
                mob.method_5643(mob.method_48923().method_48812(mob), 100);
            }
        }
        world.tick();
    }

    /**
     * Item entities stay in the world, so each call returns every drop so far; that is why the
     * second check expects both rewards together.
     */
    private static List<class_1792> drops(class_3218 world) {
        List<class_1792> drops = new ArrayList<>();
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1542 item) drops.add(item.method_6983().method_7909());
        }
        return drops;
    }

    @Test
    void waveSpawnerRunsItsWavesThenResets() {
        class_3218 world = TestSupport.world();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, ThematicBlocks.WAVE_SPAWNER.method_9564());
        BlockEntityWaveSpawner spawner = (BlockEntityWaveSpawner) world.method_8321(pos);
        // Two fresh items serve as rewards, so each drop can be matched to the loot table that
        // produced it.
        class_1792 waveReward = new class_1792(new class_1792.class_1793());
        class_1792 completionReward = new class_1792(new class_1792.class_1793());
        // The first table yields one waveReward and the second a stack of three completionReward;
        // drops records one item per entity, so the count of three doesn't show.
        world.method_8503().method_3857().register(Thematic.id("wave_one"), new class_52(List.of(new class_1799(waveReward))));
        world.method_8503().method_3857().register(Thematic.id("done"), new class_52(List.of(new class_1799(completionReward, 3))));
        // Wave 0 has one entity and wave 1 has two, and only wave 0 gets a loot table, so the
        // second kill adds only the completion reward.
        spawner.addWave(List.<class_1299<?>>of(class_1299.field_6087));
        spawner.addWave(List.<class_1299<?>>of(class_1299.field_6087, class_1299.field_6087));
        spawner.setWaveLootTable(0, Thematic.id("wave_one"));
        spawner.setCompletionLootTable(Thematic.id("done"));

        // With no player present the spawner stays inactive; a player 10 blocks away plus one tick
        // activates it and starts wave 0.
        world.tick();
        assertFalse(spawner.isActivated());
        TestSupport.player(world, 0, 64, 10);
        world.tick();
        assertTrue(spawner.isActivated() && spawner.isWaveInProgress());

        // After wave 0 dies the counter already reads 1, but the next wave is only in progress
        // after the following tick.
        killWave(world);
        assertEquals(List.of(waveReward), drops(world));
        assertEquals(1, spawner.getCurrentWave());
        world.tick();
        assertTrue(spawner.isWaveInProgress());

        killWave(world);
        assertEquals(List.of(waveReward, completionReward), drops(world));
        // After the last wave the spawner is resetting; 200 ticks later it is expected to be
        // inactive with the counter back at 0, even though the player is still nearby.
        assertTrue(spawner.isResetting());
        for (int i = 0; i < 200; i++) {
            world.tick();
        }
        assertFalse(spawner.isResetting() || spawner.isActivated());
        assertEquals(0, spawner.getCurrentWave());
    }

    @Test
    void waveSpawnerCleansUpAndSurvivesNbt() {
        class_3218 world = TestSupport.world();
        class_2338 pos = new class_2338(5, 64, 5);
        world.method_8501(pos, ThematicBlocks.WAVE_SPAWNER.method_9564());
        BlockEntityWaveSpawner spawner = (BlockEntityWaveSpawner) world.method_8321(pos);
        spawner.addWave(List.<class_1299<?>>of(class_1299.field_6087, class_1299.field_6087));
        // These ids have no registered loot tables; only the ids themselves are compared after the
        // copy.
        spawner.setWaveLootTable(0, new class_2960("thematic", "wave_one"));
        spawner.setCompletionLootTable(new class_2960("thematic", "done"));
        // The player at (5, 64, 8) is 3 blocks from the block at (5, 64, 5), inside the range of
        // 4, so the tick below activates it.
        spawner.setRequiredPlayerRange(4);
        TestSupport.player(world, 5, 64, 8);
        // With the two wave mobs the world holds three mobs, yet manualCleanup is expected to
        // return 2, so this one is not counted.
        TestSupport.mob(world, 20, 64, 20);
        world.tick();

        // A fresh block entity loads the NBT written by method_38244, and the checks cover the
        // wave list, both loot-table ids and the active, in-progress state.
        BlockEntityWaveSpawner copy = new BlockEntityWaveSpawner(pos, ThematicBlocks.WAVE_SPAWNER.method_9564());
        copy.method_11014(spawner.method_38244());
        assertEquals(1, copy.getTotalWaves());
        assertEquals(2, copy.getLogic().getWaves().get(0).getEntityTypes().size());
        assertEquals(new class_2960("thematic", "wave_one"), copy.getLogic().getWaves().get(0).getWaveLootTable());
        assertEquals(new class_2960("thematic", "done"), copy.getCompletionLootTable());
        assertTrue(copy.isActivated() && copy.isWaveInProgress());

        // The second call returns 0, so cleanup removes what it counts and a repeat finds nothing
        // left.
        assertEquals(2, spawner.manualCleanup());
        assertEquals(0, spawner.manualCleanup());
    }
}
