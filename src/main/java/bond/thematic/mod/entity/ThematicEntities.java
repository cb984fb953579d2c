/*
 * Creates the mod's two projectile entity types when the class loads and binds them to registry
 * ids in register().
 */
package bond.thematic.mod.entity;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.entity.living.LightningThrowEntity;
import bond.thematic.mod.item.construct.EntityTrident;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ThematicEntities {
    /**
     * Both types are built the same way and differ only in the constructor reference and the name
     * passed to the final builder call.
     */
    public static final class_1299<EntityTrident> TRIDENT = class_1299.class_1300.<EntityTrident>method_5903(EntityTrident::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("trident");
    public static final class_1299<LightningThrowEntity> LIGHTNING_THROW = class_1299.class_1300.<LightningThrowEntity>method_5903(LightningThrowEntity::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("lightning_throw");

    private ThematicEntities() {
    }

    /**
     * The registry ids must stay "trident" and "lightning_throw", because saved entities are found
     * again by these ids.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41177, Thematic.id("trident"), TRIDENT);
        class_2378.method_10230(class_7923.field_41177, Thematic.id("lightning_throw"), LIGHTNING_THROW);
    }
}
