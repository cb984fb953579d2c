/*
 * Drives one spawner's waves from the server tick. serverTick checks its states in this order: a
 * running countdown, an empty wave list, activation, spawning, and then watching the tracked
 * entities. The UUIDs of the live wave's entities are kept beside the wave list and saved by
 * writeNbt, so a wave in progress carries on after readNbt. Clients learn of each spawned wave
 * only through the block event that spawnWave sends.
 */
package bond.thematic.mod.block.entity;

import bond.thematic.api.registries.data.EntityComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

/**
 * Runs a wave spawner: a player within range activates it, then each wave is spawned once the one
 * before it is dead. Clearing a wave drops its loot table; clearing the last one drops the
 * completion loot table and starts a countdown, after which the spawner can be activated again.
 */
public class WaveSpawnerLogic {
    /**
     * Range in blocks from the spawner's centre. isPlayerInRange squares it, so 16 allows a
     * squared distance of up to 256.
     */
    private static final int DEFAULT_SPAWNER_RANGE = 16;
    /**
     * Ticks counted down after the last wave is cleared before reset runs; that is ten seconds at
     * twenty ticks a second.
     */
    private static final int RESET_DELAY = 200;
    /** Block event sent when a wave is spawned; its data is the wave's index. */
    private static final int WAVE_SPAWNED_EVENT = 1;

    private final List<WaveData> waves = new ArrayList<>();
    /**
     * UUIDs of the current wave's entities. Each tick drops those that are gone or dead, and an
     * empty list means the wave is cleared.
     */
    private final List<UUID> waveEntities = new ArrayList<>();
    /**
     * Indexes waves. It reaches waves.size() once the last wave is cleared and stays there while
     * the countdown runs.
     */
    private int currentWave;
    private boolean activated;
    private boolean waveInProgress;
    /**
     * While it is above zero, serverTick does nothing but count it down.
     */
    private int resetCountdown;
    private int spawnerRange = DEFAULT_SPAWNER_RANGE;
    @Nullable
    private class_2960 completionLootTable;

    /**
     * The spawner's position is handed to each tick, so the logic does not keep it.
     */
    public WaveSpawnerLogic(class_2338 pos) {
    }

    /**
     * The client keeps no wave state of its own; it hears of waves through block events.
     */
    public void clientTick(class_1937 world, class_2338 pos) {
    }

    public void serverTick(class_3218 world, class_2338 pos) {
        // This branch returns before waves.get(currentWave) below can run while currentWave equals
        // waves.size(). When the count reaches zero the spawner resets, and a later tick needs a
        // player in range to activate it again.
        if (resetCountdown > 0) {
            if (--resetCountdown == 0) {
                reset();
            }
            return;
        }
        // With no waves, the spawner never activates.
        if (waves.isEmpty()) return;
        if (!activated) {
            if (!isPlayerInRange(world, pos)) return;
            // Activation latches, so players leaving the range later does not stop the waves.
            activated = true;
        }
        if (!waveInProgress) {
            // Spawning uses up the whole tick; the new entities are first checked on the next one.
            spawnWave(world, pos);
            return;
        }

        waveEntities.removeIf(uuid -> {
            class_1297 entity = world.method_14190(uuid);
            // An entity the world can no longer find by UUID counts as gone, just like a dead one.
            return entity == null || !entity.method_5805();
        });
        if (!waveEntities.isEmpty()) return;

        // The cleared wave's loot drops before currentWave moves on.
        dropLoot(world, pos, waves.get(currentWave).getWaveLootTable());
        waveInProgress = false;
        currentWave++;
        // For example, with three waves, clearing index 2 makes currentWave 3, so the completion
        // loot drops and the 200-tick countdown starts.
        if (currentWave >= waves.size()) {
            dropLoot(world, pos, completionLootTable);
            resetCountdown = RESET_DELAY;
        }
    }

    private boolean isPlayerInRange(class_1937 world, class_2338 pos) {
        // One player who passes both status checks and is within range of the block centre is
        // enough. A negative range acts like its positive value because it is squared.
        for (class_1657 player : world.method_18456()) {
            if (player.method_5805() && !player.method_7325()
                    && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= (double) spawnerRange * spawnerRange) {
                return true;
            }
        }
        return false;
    }

    /**
     * Spawns the current wave in a ring around the spawner, each entity tagged with its position.
     */
    private void spawnWave(class_3218 world, class_2338 pos) {
        List<class_1299<?>> types = waves.get(currentWave).getEntityTypes();
        for (int i = 0; i < types.size(); i++) {
            class_1297 entity = types.get(i).method_5883(world);
            // A type that yields no entity is skipped but still takes up its slot in the ring.
            if (entity == null) continue;
            // Spacing is even at radius 2. Four types sit at 0, 90, 180 and 270 degrees, at
            // offsets (2,0), (0,2), (-2,0) and (0,-2) from the centre, one block up.
            double angle = 2 * Math.PI * i / types.size();
            entity.method_5814(pos.method_10263() + 0.5 + 2 * Math.cos(angle), pos.method_10264() + 1, pos.method_10260() + 0.5 + 2 * Math.sin(angle));
            EntityComponents.WAVE_SPAWNER_ENTITY.get(entity).setSpawnerPos(pos);
            world.method_8649(entity);
            waveEntities.add(entity.method_5667());
        }
        // Set even when nothing spawned, so an empty wave counts as cleared on the next tick and
        // its loot drops.
        waveInProgress = true;
        // The event data carries the wave index, for example 0 for the first wave.
        world.method_8427(pos, world.method_8320(pos).method_26204(), WAVE_SPAWNED_EVENT, currentWave);
    }

    private void dropLoot(class_3218 world, class_2338 pos, @Nullable class_2960 lootTable) {
        // A wave or completion with no loot table drops nothing.
        if (lootTable == null) return;
        // Loot is rolled at the centre of the block's top face, and each resulting stack drops
        // there as an item entity.
        class_243 origin = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        class_8567 parameters = new class_8567.class_8568(world).method_51874(class_181.field_24424, origin).method_51875(class_173.field_1179);
        world.method_8503().method_3857().getLootTable(lootTable).method_51882(parameters,
                stack -> world.method_8649(new class_1542(world, origin.field_1352, origin.field_1351, origin.field_1350, stack)));
    }

    /**
     * Leaves waves and resetCountdown alone; when called from serverTick, the countdown has
     * already reached zero.
     */
    private void reset() {
        activated = false;
        waveInProgress = false;
        currentWave = 0;
        waveEntities.clear();
    }

    /**
     * Removes the current wave's entities and makes the spawner ready at once.
     */
    public void forceReset(class_3218 world, class_2338 pos) {
        for (UUID uuid : waveEntities) {
            class_1297 entity = world.method_14190(uuid);
            // Entities the world cannot find are skipped.
            if (entity != null) entity.method_31472();
        }
        reset();
        // Cleared so the next tick goes straight to the activation check instead of waiting out a
        // countdown.
        resetCountdown = 0;
    }

    public boolean handleStatus(@Nullable class_1937 world, int type) {
        // Accepts only the spawned-wave event; world is not read.
        return type == WAVE_SPAWNED_EVENT;
    }

    public void setSpawnerRange(int range) {
        // No bounds are applied; writeNbt saves the value as given.
        this.spawnerRange = range;
    }

    @Nullable
    public class_2960 getCompletionLootTable() {
        return completionLootTable;
    }

    public void setCompletionLootTable(@Nullable class_2960 lootTable) {
        this.completionLootTable = lootTable;
    }

    public List<WaveData> getWaves() {
        // Returns the live list, so changes to it change the spawner's waves.
        return waves;
    }

    public void addWave(WaveData waveData) {
        waves.add(waveData);
    }

    public void addWave(List<class_1299<?>> entityTypes) {
        // WaveData copies the list, so later edits to it do not reach the wave.
        addWave(new WaveData(entityTypes));
    }

    public int getCurrentWave() {
        return currentWave;
    }

    public int getTotalWaves() {
        return waves.size();
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isWaveInProgress() {
        return waveInProgress;
    }

    public int getResetCountdown() {
        return resetCountdown;
    }

    /**
     * The key names here must match the ones readNbt reads.
     */
    public void writeNbt(class_2487 nbt) {
        class_2499 waveList = new class_2499();
        waves.forEach(wave -> waveList.add(wave.toNbt()));
        nbt.method_10566("Waves", waveList);
        class_2499 entityList = new class_2499();
        waveEntities.forEach(uuid -> entityList.add(class_2519.method_23256(uuid.toString())));
        nbt.method_10566("WaveEntities", entityList);
        nbt.method_10569("CurrentWave", currentWave);
        nbt.method_10556("Activated", activated);
        nbt.method_10556("WaveInProgress", waveInProgress);
        nbt.method_10569("ResetCountdown", resetCountdown);
        nbt.method_10569("SpawnerRange", spawnerRange);
        // Left out when null, and readNbt reads a missing key as null.
        if (completionLootTable != null) {
            nbt.method_10582("CompletionLootTable", completionLootTable.toString());
        }
    }

    public void readNbt(@Nullable class_1937 world, class_2338 pos, class_2487 nbt) {
        waves.clear();
        // 10 and 8 are the NBT type ids for compound and string tags.
        class_2499 waveList = nbt.method_10554("Waves", 10);
        for (int i = 0; i < waveList.size(); i++) {
            waves.add(WaveData.fromNbt(waveList.method_10602(i)));
        }
        waveEntities.clear();
        class_2499 entityList = nbt.method_10554("WaveEntities", 8);
        for (int i = 0; i < entityList.size(); i++) {
            // A malformed UUID string makes UUID.fromString throw.
            waveEntities.add(UUID.fromString(entityList.method_10608(i)));
        }
        // Missing keys read as 0 or false, which is the idle state.
        currentWave = nbt.method_10550("CurrentWave");
        activated = nbt.method_10577("Activated");
        waveInProgress = nbt.method_10577("WaveInProgress");
        resetCountdown = nbt.method_10550("ResetCountdown");
        // A missing range falls back to 16 rather than 0.
        spawnerRange = nbt.method_10545("SpawnerRange") ? nbt.method_10550("SpawnerRange") : DEFAULT_SPAWNER_RANGE;
        completionLootTable = nbt.method_10545("CompletionLootTable") ? class_2960.method_12829(nbt.method_10558("CompletionLootTable")) : null;
    }

    /**
     * One wave: the entity types it spawns and the loot table dropped when it is cleared.
     */
    public static class WaveData {
        private final List<class_1299<?>> entityTypes;
        @Nullable
        private class_2960 waveLootTable;

        public WaveData(List<class_1299<?>> entityTypes) {
            this.entityTypes = new ArrayList<>(entityTypes);
        }

        public List<class_1299<?>> getEntityTypes() {
            return entityTypes;
        }

        @Nullable
        public class_2960 getWaveLootTable() {
            return waveLootTable;
        }

        public void setWaveLootTable(@Nullable class_2960 lootTable) {
            this.waveLootTable = lootTable;
        }

        class_2487 toNbt() {
            class_2487 nbt = new class_2487();
            class_2499 types = new class_2499();
            // Each type is stored as its registry id string.
            entityTypes.forEach(type -> types.add(class_2519.method_23256(String.valueOf(class_7923.field_41177.method_10221(type)))));
            nbt.method_10566("Entities", types);
            if (waveLootTable != null) {
                nbt.method_10582("LootTable", waveLootTable.toString());
            }
            return nbt;
        }

        static WaveData fromNbt(class_2487 nbt) {
            List<class_1299<?>> types = new ArrayList<>();
            class_2499 typeList = nbt.method_10554("Entities", 8);
            for (int i = 0; i < typeList.size(); i++) {
                class_2960 id = class_2960.method_12829(typeList.method_10608(i));
                class_1299<?> type = id == null ? null : class_7923.field_41177.method_10223(id);
                // Only types that resolve to non-null are kept, so a wave can load with fewer
                // types than were saved.
                if (type != null) types.add(type);
            }
            WaveData wave = new WaveData(types);
            wave.setWaveLootTable(nbt.method_10545("LootTable") ? class_2960.method_12829(nbt.method_10558("LootTable")) : null);
            return wave;
        }
    }
}
