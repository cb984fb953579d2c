/*
 * Creates the mod's three items when the class loads and binds them to registry ids in register().
 */
package bond.thematic.mod.item;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.item.construct.ScytheItem;
import bond.thematic.mod.item.construct.TridentItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ThematicItems {
    /**
     * The five trailing numbers are ScytheItem's own constructor arguments; SCYTHE and TRIDENT
     * take the same argument list with different values.
     */
    public static final ScytheItem SCYTHE = new ScytheItem(new FabricItemSettings(), Thematic.id("scythe"), 10, 750, 7.0F, -3.0F, 0.5F);
    public static final TridentItem TRIDENT = new TridentItem(new FabricItemSettings(), Thematic.id("trident"), 10, 250, 8.0F, -2.9F, 0.0F);
    /**
     * Unlike the construct items, the sword carries no id of its own, and it is the only item
     * whose settings get an extra call.
     */
    public static final KryptoniteSword KRYPTONITE_SWORD = new KryptoniteSword(new FabricItemSettings().method_7895(1561));

    private ThematicItems() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, SCYTHE.getId(), SCYTHE);
        class_2378.method_10230(class_7923.field_41178, TRIDENT.getId(), TRIDENT);
        // The sword's id is written out here because the item has no getId().
        class_2378.method_10230(class_7923.field_41178, Thematic.id("kryptonite_sword"), KRYPTONITE_SWORD);
    }
}
