/*
 * Defines the bench block that both the arrow and gadget benches use. Each instance holds the
 * factory that makes its block entity, and using the block opens that entity's screen.
 */
package bond.thematic.mod.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A crafting bench: using it opens its block entity's screen for a player the bench accepts.
 */
public class BenchBlock extends class_2248 implements class_2343 {
    private final class_2591.class_5559<? extends class_2586> blockEntityFactory;

    public BenchBlock(class_2591.class_5559<? extends class_2586> blockEntityFactory) {
        // Every bench gets the same strength value, 2.5.
        super(class_4970.class_2251.method_9637().method_9632(2.5F));
        this.blockEntityFactory = blockEntityFactory;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return blockEntityFactory.create(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Nothing opens on the client side, or when the block entity at pos is not the container
        // kind, or when it refuses the player.
        if (!world.field_9236 && world.method_8321(pos) instanceof class_2621 bench && bench.method_5443(player)) {
            player.method_17355(bench);
        }
        // The same result is returned whether or not a screen was opened.
        return class_1269.field_5812;
    }
}
