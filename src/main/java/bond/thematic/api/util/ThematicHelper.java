package bond.thematic.api.util;

import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.StatRegistry;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public final class ThematicHelper {
    /** A player's attack damage before any suit adds to it. */
    private static final float BASE_ATTACK = 1.0F;
    /** Each defense level adds this much to the damage divisor. */
    private static final double DEFENSE_PER_LEVEL = 0.1;

    private ThematicHelper() {
    }

    /**
     * The chest stack when it holds a suit, else null.
     */
    @Nullable
    public static class_1799 getArmorStack(class_1309 entity) {
        class_1799 stack = entity.method_6118(class_1304.field_6174);
        // A chest stack that is not a suit gives null, not the stack.
        return getArmor(stack) != null ? stack : null;
    }

    @Nullable
    public static ThematicArmor getArmor(@Nullable class_1799 stack) {
        return stack != null && stack.method_7909() instanceof ThematicArmor armor ? armor : null;
    }

    @Nullable
    public static ThematicArmor getArmor(class_1309 entity) {
        return getArmor(getArmorStack(entity));
    }

    /**
     * The worn suit's own instance of the ability, or null.
     */
    @Nullable
    public static ThematicAbility getAbility(class_1309 entity, String id) {
        ThematicArmor armor = getArmor(entity);
        if (armor == null) return null;
        // Returns the suit's shared instance, so per-player state must go through its per-entity
        // methods.
        for (ThematicAbility ability : armor.getAbilities(entity)) {
            if (ability.getId().equals(id)) return ability;
        }
        return null;
    }

    /**
     * The divisor damage is scaled by: 1.0 with no defense, growing with the suit's defense level.
     */
    public static double getDefense(ThematicArmor armor, class_1657 player) {
        // For example, defense level 5 gives 1.0 + 5 × 0.1 = 1.5, so damage is divided by 1.5.
        return 1.0 + statLevel(armor, StatRegistry.DEFENSE) * DEFENSE_PER_LEVEL;
    }

    /**
     * The player's base attack plus the worn suit's attack level.
     */
    public static float getAttack(class_1657 player) {
        ThematicArmor armor = getArmor(player);
        // For example, attack level 3 gives 4.0, and no suit gives 1.0.
        return BASE_ATTACK + (armor == null ? 0 : statLevel(armor, StatRegistry.ATTACK));
    }

    private static int statLevel(ThematicArmor armor, Stat stat) {
        // A null stat map or an absent stat counts as level 0. Negative levels are passed through
        // unchanged.
        return armor.stats() == null ? 0 : armor.stats().getOrDefault(stat, 0);
    }
}
