/*
 * Finds living entities around a point in two steps. A box around the centre bounds the world
 * query, and a distance check from each entity's method_19538 position then trims the result to
 * the radius.
 */
package bond.thematic.api.util;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

public final class GadgetUtil {
    private GadgetUtil() {
    }

    /**
     * Living entities standing within radius of the centre.
     */
    public static List<class_1309> effectCircle(class_1937 world, class_243 center, double radius) {
        // Starts from a zero-size box at the centre and applies method_1014(radius) to it; the
        // filter below does the exact radius test.
        class_238 box = new class_238(center.field_1352, center.field_1351, center.field_1350, center.field_1352, center.field_1351, center.field_1350).method_1014(radius);
        // Uses <=, so an entity at exactly the radius is kept; e.g. with radius 3, one at distance
        // 3.0 stays and one at 3.01 is dropped.
        return world.method_8390(class_1309.class, box, entity -> entity.method_5805() && entity.method_19538().method_1022(center) <= radius);
    }
}
