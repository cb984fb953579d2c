package bond.thematic.mod.screen.handler;

import net.minecraft.class_1661;
import net.minecraft.class_1703;

/**
 * The gadget bench's screen; it has no slots.
 */
public class GadgetBenchScreenHandler extends class_1703 {
    public GadgetBenchScreenHandler(int syncId, class_1661 playerInventory) {
        super(ThematicScreenHandlers.GADGET_BENCH, syncId);
    }
}
