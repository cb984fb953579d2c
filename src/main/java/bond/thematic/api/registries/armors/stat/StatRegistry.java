/*
 * Holds the known suit stats keyed by id in insertion order; each constant is created and put into
 * the map as the class initialises.
 */
package bond.thematic.api.registries.armors.stat;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class StatRegistry {
    /**
     * Must stay declared above the constants: static fields initialise top to bottom, and register
     * would otherwise put into a null map.
     */
    private static final Map<class_2960, Stat> STATS = new LinkedHashMap<>();

    public static final Stat DEFENSE = register("defense");
    public static final Stat ATTACK = register("attack");

    private StatRegistry() {
    }

    private static Stat register(String path) {
        Stat stat = new Stat(new class_2960("thematic", path));
        STATS.put(stat.id(), stat);
        return stat;
    }

    /**
     * Hands out the live map rather than a copy.
     */
    public static Map<class_2960, Stat> getStats() {
        return STATS;
    }
}
