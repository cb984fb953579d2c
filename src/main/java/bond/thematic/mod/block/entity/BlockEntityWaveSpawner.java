/*
 * Keeps a wave spawner's state in a WaveSpawnerLogic built for this position and forwards ticking,
 * NBT loading and saving, synced block events and the status queries to it. The setters that
 * change the logic call method_5431 afterwards so the new data is saved. Resetting and cleanup
 * only act when the world is a server world; on the client or without a world they do nothing.
 */
package bond.thematic.mod.block.entity;

import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.WaveSpawnerEntityComponent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity wrapper for the Wave Spawner block.
 * Delegates spawning logic to WaveSpawnerLogic.
 */
public class BlockEntityWaveSpawner extends class_2586 {
    private final WaveSpawnerLogic logic;

    @Nullable
    private class_2960 completionLootTable;

    public BlockEntityWaveSpawner(class_2338 pos, class_2680 state) {
        super(ThematicBlockEntities.WAVE_SPAWNER_ENTITY, pos, state);
        // The position is bound here, so the logic always works on the position this block entity
        // was created with.
        this.logic = new WaveSpawnerLogic(pos);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, BlockEntityWaveSpawner blockEntity) {
        blockEntity.logic.clientTick(world, pos);
    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, BlockEntityWaveSpawner blockEntity) {
        // The world is cast to the server world type without a check, so this ticker must only be
        // used on the server side; a client world would throw ClassCastException.
        blockEntity.logic.serverTick((class_3218) world, pos);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // The base class reads its own fields first, then the logic loads its state with the
        // current world and position.
        this.logic.readNbt(this.field_11863, this.field_11867, nbt);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        this.logic.writeNbt(nbt);
    }

    public WaveSpawnerLogic getLogic() {
        return this.logic;
    }

    public void forceReset() {
        if (this.field_11863 instanceof class_3218 serverWorld) {
            this.logic.forceReset(serverWorld, this.field_11867);
            this.method_5431();
        }
    }

    public void setRequiredPlayerRange(int range) {
        this.logic.setSpawnerRange(range);
        this.method_5431();
    }

    @Nullable
    public class_2960 getCompletionLootTable() {
        return this.logic.getCompletionLootTable();
    }

    public void setCompletionLootTable(@Nullable class_2960 lootTable) {
        this.logic.setCompletionLootTable(lootTable);
        this.method_5431();
    }

    @Deprecated
    public void setRewardItem(class_1799 item) {}

    public void setWaveLootTable(int waveIndex, @Nullable class_2960 lootTable) {
        // A missing wave list or an out-of-range index is ignored and the block is not marked
        // dirty; with three waves, indexes 0 to 2 are changed while 3 or -1 do nothing.
        if (this.logic.getWaves() != null && waveIndex >= 0 && waveIndex < this.logic.getWaves().size()) {
            this.logic.getWaves().get(waveIndex).setWaveLootTable(lootTable);
            this.method_5431();
        }
    }

    public void addWave(WaveSpawnerLogic.WaveData waveData) {
        this.logic.addWave(waveData);
        this.method_5431();
    }

    public void addWave(List<class_1299<?>> entityTypes) {
        this.logic.addWave(entityTypes);
        this.method_5431();
    }

    @Override
    public boolean method_11004(int type, int data) {
        // The logic sees the event first; only when it reports the event as unhandled does the
        // base class get it.
        return this.logic.handleStatus(this.field_11863, type) || super.method_11004(type, data);
    }

    public int getCurrentWave() { return this.logic.getCurrentWave(); }
    public int getTotalWaves() { return this.logic.getTotalWaves(); }
    public boolean isActivated() { return this.logic.isActivated(); }
    public boolean isWaveInProgress() { return this.logic.isWaveInProgress(); }
    /**
     * A countdown of 0 or less means no reset is pending.
     */
    public boolean isResetting() { return this.logic.getResetCountdown() > 0; }

    public int manualCleanup() {
        // Removes every living entity in the server world whose wave spawner component ties it to
        // this position and returns how many were removed; the result is 0 when the world is
        // missing or not a server world.
        if (this.field_11863 instanceof class_3218 serverWorld) {
            int cleanedUp = 0;
            // A copy, since discarding takes the entity out of the live index being read.
            List<class_1297> entities = new ArrayList<>();
            serverWorld.method_27909().forEach(entities::add);
            for (class_1297 entity : entities) {
                if (entity != null && entity.method_5805()) {
                    WaveSpawnerEntityComponent spawnerComponent = EntityComponents.WAVE_SPAWNER_ENTITY.get(entity);
                    if (spawnerComponent.belongsToSpawner(this.field_11867)) {
                        entity.method_31472();
                        cleanedUp++;
                    }
                }
            }
            return cleanedUp;
        }
        return 0;
    }
}
