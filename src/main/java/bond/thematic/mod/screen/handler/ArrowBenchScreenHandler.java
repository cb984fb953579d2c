package bond.thematic.mod.screen.handler;

import net.minecraft.class_1661;
import net.minecraft.class_1703;

/**
 * The arrow bench's screen; it has no slots.
 */
public class ArrowBenchScreenHandler extends class_1703 {
    public ArrowBenchScreenHandler(int syncId, class_1661 playerInventory) {
        super(ThematicScreenHandlers.ARROW_BENCH, syncId);
    }
}
