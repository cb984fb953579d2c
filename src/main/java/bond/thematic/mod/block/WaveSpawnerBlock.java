/*
 * Block that carries a BlockEntityWaveSpawner and gives the game a ticker for it, choosing the
 * client or the server tick by which side asks.
 */
package bond.thematic.mod.block;

import bond.thematic.mod.block.entity.BlockEntityWaveSpawner;
import bond.thematic.mod.block.entity.ThematicBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Holds a wave spawner, ticked on each side by its own ticker.
 */
public class WaveSpawnerBlock extends class_2248 implements class_2343 {
    public WaveSpawnerBlock() {
        super(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets a fresh block entity.
        return new BlockEntityWaveSpawner(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Any other block entity type gets no ticker.
        if (type != ThematicBlockEntities.WAVE_SPAWNER_ENTITY) return null;
        class_5558<BlockEntityWaveSpawner> ticker = world.field_9236 ? BlockEntityWaveSpawner::clientTick : BlockEntityWaveSpawner::serverTick;
        // The unchecked cast holds because type was just matched to WAVE_SPAWNER_ENTITY, whose
        // entity class is BlockEntityWaveSpawner.
        return (class_5558<T>) ticker;
    }
}
