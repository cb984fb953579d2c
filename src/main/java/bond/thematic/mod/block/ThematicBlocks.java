/*
 * Creates the mod's blocks and their items as static fields when the class loads. register then
 * adds each pair under one shared id, block first and item second. ThematicBlockEntities also
 * reads the block fields to bind each block entity type to its block.
 */
package bond.thematic.mod.block;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.block.entity.BlockEntityArrowBench;
import bond.thematic.mod.block.entity.BlockEntityGadgetBench;
import bond.thematic.mod.block.item.BlockItemGhostbusters;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ThematicBlocks {
    public static final class_2248 ARROW_BENCH = new BenchBlock(BlockEntityArrowBench::new);
    public static final class_2248 GADGET_BENCH = new BenchBlock(BlockEntityGadgetBench::new);
    public static final class_2248 WAVE_SPAWNER = new WaveSpawnerBlock();
    /**
     * A plain block with no block entity; only its item below is custom.
     */
    public static final class_2248 GHOSTBUSTERS = new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F));
    /**
     * Built around GHOSTBUSTERS, so it must stay declared below that field.
     */
    public static final BlockItemGhostbusters GHOSTBUSTERS_ITEM = new BlockItemGhostbusters(GHOSTBUSTERS, new FabricItemSettings());

    private ThematicBlocks() {
    }

    public static void register() {
        register("arrow_bench", ARROW_BENCH, new class_1747(ARROW_BENCH, new FabricItemSettings()));
        register("gadget_bench", GADGET_BENCH, new class_1747(GADGET_BENCH, new FabricItemSettings()));
        register("wave_spawner", WAVE_SPAWNER, new class_1747(WAVE_SPAWNER, new FabricItemSettings()));
        register("ghostbusters", GHOSTBUSTERS, GHOSTBUSTERS_ITEM);
    }

    /**
     * For example, the path "wave_spawner" gives both the block and its item the id
     * thematic:wave_spawner, each in its own registry.
     */
    private static void register(String path, class_2248 block, class_1792 item) {
        class_2378.method_10230(class_7923.field_41175, Thematic.id(path), block);
        class_2378.method_10230(class_7923.field_41178, Thematic.id(path), item);
    }
}
