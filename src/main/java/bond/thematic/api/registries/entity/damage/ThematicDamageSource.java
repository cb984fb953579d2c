package bond.thematic.api.registries.entity.damage;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * Keys of the mod's damage types; each type is defined by a JSON file under data/thematic/damage_type.
 */
public final class ThematicDamageSource {
    /**
     * This is only a key. The type's values come from data, so a matching JSON file must exist for
     * thematic:kryptonite.
     */
    public static final class_5321<class_8110> KRYPTONITE = class_5321.method_29179(class_7924.field_42534, new class_2960("thematic", "kryptonite"));

    private ThematicDamageSource() {
    }
}
