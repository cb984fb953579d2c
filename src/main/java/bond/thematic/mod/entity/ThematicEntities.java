package bond.thematic.mod.entity;

import bond.thematic.mod.Thematic;
import bond.thematic.mod.entity.living.LightningThrowEntity;
import bond.thematic.mod.item.construct.EntityTrident;

import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ThematicEntities {
    public static final class_1299<EntityTrident> TRIDENT = new class_1299<>(EntityTrident::new);
    public static final class_1299<LightningThrowEntity> LIGHTNING_THROW = new class_1299<>(LightningThrowEntity::new);

    private ThematicEntities() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41177, Thematic.id("trident"), TRIDENT);
        class_2378.method_10230(class_7923.field_41177, Thematic.id("lightning_throw"), LIGHTNING_THROW);
    }
}
