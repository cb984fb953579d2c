package bond.thematic.api.registries.item.construct;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * A bladed construct item: its durability goes on the item settings, and its id names it in the
 * item registry.
 */
public class BladeConstructItem extends class_1792 {
    private final class_2960 id;

    public BladeConstructItem(FabricItemSettings settings, class_2960 id, int powerCost, int maxDurability, float attackDamage, float attackSpeed, float knockback) {
        // Durability is put on the settings before they reach the superclass.
        super(settings.method_7895(maxDurability));
        this.id = id;
    }

    /**
     * The same id names the item in the registry.
     */
    public class_2960 getId() {
        return id;
    }

    public class_3414 getSoundEvent() {
        // Every blade construct returns this same sound.
        return class_3417.field_14706;
    }
}
