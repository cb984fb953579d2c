package bond.thematic.mod.dimension;

import bond.thematic.mod.Thematic;

import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Keys of the mod's dimensions; each is defined by a JSON file under data/thematic/dimension.
 */
public final class ThematicDimensions {
    /**
     * The id must match the name of the dimension's JSON file, or the key points at no dimension.
     */
    public static final class_5321<class_1937> SPEED_FORCE = class_5321.method_29179(class_7924.field_41223, Thematic.id("speed_force"));

    private ThematicDimensions() {
    }
}
