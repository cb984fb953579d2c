/*
 * Builds one block entity type for each bench and one for the wave spawner, each bound to a single
 * block from ThematicBlocks. It registers them under the same ids as those blocks.
 */
package bond.thematic.mod.block.entity;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.block.ThematicBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ThematicBlockEntities {
    /**
     * Reading ThematicBlocks here loads that class, so its block fields exist before these types
     * are built.
     */
    public static final class_2591<BlockEntityArrowBench> ARROW_BENCH_ENTITY = class_2591.class_2592.method_20528(BlockEntityArrowBench::new, ThematicBlocks.ARROW_BENCH).method_11034(null);
    public static final class_2591<BlockEntityGadgetBench> GADGET_BENCH_ENTITY = class_2591.class_2592.method_20528(BlockEntityGadgetBench::new, ThematicBlocks.GADGET_BENCH).method_11034(null);
    public static final class_2591<BlockEntityWaveSpawner> WAVE_SPAWNER_ENTITY = class_2591.class_2592.method_20528(BlockEntityWaveSpawner::new, ThematicBlocks.WAVE_SPAWNER).method_11034(null);

    private ThematicBlockEntities() {
    }

    /**
     * These use the same ids as the blocks, but in a registry separate from theirs.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41181, Thematic.id("arrow_bench"), ARROW_BENCH_ENTITY);
        class_2378.method_10230(class_7923.field_41181, Thematic.id("gadget_bench"), GADGET_BENCH_ENTITY);
        class_2378.method_10230(class_7923.field_41181, Thematic.id("wave_spawner"), WAVE_SPAWNER_ENTITY);
    }
}
