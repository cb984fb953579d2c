package bond.thematic.mod.screen.handler;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

/**
 * The arrow bench's screen; it has no slots.
 */
public class ArrowBenchScreenHandler extends class_1703 {
    /**
     * playerInventory is taken only to fit the constructor reference in ThematicScreenHandlers;
     * the handler has no slots to fill.
     */
    public ArrowBenchScreenHandler(int syncId, class_1661 playerInventory) {
        super(ThematicScreenHandlers.ARROW_BENCH, syncId);
    }

    /**
     * No condition is checked for any player.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * There are no slots, so nothing is moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
