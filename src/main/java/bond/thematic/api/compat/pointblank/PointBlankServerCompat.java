package bond.thematic.api.compat.pointblank;

import net.minecraft.class_1282;

/**
 * Damage hook for the pointblank mod; only reached when it is loaded. Its own rules are not here,
 * so the amount passes through unchanged.
 */
public final class PointBlankServerCompat {
    /**
     * Holds only a static hook, so it is never instantiated.
     */
    private PointBlankServerCompat() {
    }

    public static float adjustDamage(class_1282 source, float amount) {
        return amount;
    }
}
