/*
 * Creates the two bench screen handler types and binds them to registry ids in register().
 */
package bond.thematic.mod.screen.handler;

import bond.thematic.mod.Thematic;

import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public final class ThematicScreenHandlers {
    /**
     * The constructor reference must match the (syncId, player inventory) shape that both handler
     * constructors have.
     */
    public static final class_3917<ArrowBenchScreenHandler> ARROW_BENCH = new class_3917<>(ArrowBenchScreenHandler::new, class_7701.field_40182);
    public static final class_3917<GadgetBenchScreenHandler> GADGET_BENCH = new class_3917<>(GadgetBenchScreenHandler::new, class_7701.field_40182);

    private ThematicScreenHandlers() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41187, Thematic.id("arrow_bench"), ARROW_BENCH);
        class_2378.method_10230(class_7923.field_41187, Thematic.id("gadget_bench"), GADGET_BENCH);
    }
}
