/*
 * Reads and writes per-entity ability state in the NBT compound of the entity's
 * PersistentDataComponent. Keys are built by appending a suffix to the ability id, so
 * ThematicAbility and any other caller using the same id see the same values. The file also checks
 * whether a worn suit holds an ability at a given level, and gathers area targets around a player
 * through GadgetUtil.
 */
package bond.thematic.api.util;

import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.ability.PersistentDataComponent;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

/**
 * Per-entity ability state, kept in the entity's persistent data under the ability's id.
 */
public final class AbilityUtils {
    /**
     * Keys are the id plus a suffix; e.g. id dash gives dash_active, dash_duration, dash_cooldown
     * and dash_held.
     */
    private static final String ACTIVE = "_active";
    private static final String DURATION = "_duration";
    private static final String COOLDOWN = "_cooldown";
    private static final String HELD = "_held";

    private AbilityUtils() {
    }

    public static PersistentDataComponent data(class_1297 entity) {
        return EntityComponents.PERSISTENT_DATA_COMPONENT.get(entity);
    }

    private static class_2487 nbt(class_1297 entity) {
        return data(entity).getData();
    }

    public static boolean isActive(class_1297 entity, String id) {
        return nbt(entity).method_10577(id + ACTIVE);
    }

    /**
     * Ticks is the active duration when turning on, and the cooldown when turning off.
     */
    public static void setActive(class_1297 entity, String id, int ticks, boolean active) {
        nbt(entity).method_10556(id + ACTIVE, active);
        // The same ticks go to a different key depending on the new state. setActive(e, "dash",
        // 100, true) writes dash_duration = 100, while false writes dash_cooldown = 100 and leaves
        // dash_duration unchanged.
        nbt(entity).method_10569(id + (active ? DURATION : COOLDOWN), ticks);
    }

    public static int getCooldown(class_1297 entity, String id) {
        // Uses the same key as setActive's off branch, so turning an ability off also sets the
        // cooldown that press and decrementCooldown read.
        return nbt(entity).method_10550(id + COOLDOWN);
    }

    public static void setCooldown(class_1297 entity, String id, int cooldown) {
        nbt(entity).method_10569(id + COOLDOWN, cooldown);
    }

    public static void startHoldingDown(class_1297 entity, String id) {
        nbt(entity).method_10556(id + HELD, true);
    }

    public static void stopHolding(class_1297 entity, String id) {
        nbt(entity).method_10556(id + HELD, false);
    }

    public static boolean isHeldDown(class_1297 entity, String id) {
        return nbt(entity).method_10577(id + HELD);
    }

    /**
     * storeInteger and getInteger use the key exactly as given, with no id suffix, so callers must
     * keep their own keys apart.
     */
    public static void storeInteger(class_1297 entity, String key, int value) {
        nbt(entity).method_10569(key, value);
    }

    public static int getInteger(class_1297 entity, String key) {
        return nbt(entity).method_10550(key);
    }

    public static String getString(class_1297 entity, String key) {
        // Checks for the key first and returns null when it is absent.
        return nbt(entity).method_10545(key) ? nbt(entity).method_10558(key) : null;
    }

    /**
     * Stores the string exactly as passed; nothing here checks its form.
     */
    public static void storeUUID(class_1297 entity, String key, String uuid) {
        nbt(entity).method_10582(key, uuid);
    }

    public static boolean hasAbility(ThematicArmor armor, String id) {
        // Integer.MIN_VALUE as the level makes the level test pass for every ability, so an
        // ability at any level counts.
        return hasAbility(armor, id, Integer.MIN_VALUE);
    }

    public static boolean hasAbility(class_1309 entity, String id) {
        ThematicArmor armor = ThematicHelper.getArmor(entity);
        // An entity with no worn suit gives false.
        return armor != null && hasAbility(armor, id);
    }

    /**
     * True when the armor holds the ability at the given level or above.
     */
    public static boolean hasAbility(ThematicArmor armor, String id, int level) {
        // The first ability with a matching id and a level of at least the given level returns
        // true; e.g. an ability at level 2 satisfies level 1 or 2 but not 3.
        for (ThematicAbility ability : armor.getAbilities()) {
            if (ability.getId().equals(id) && ability.getLevel() >= level) {
                return true;
            }
        }
        return false;
    }

    /**
     * Living entities within range of the player, the player included.
     */
    public static List<class_1309> aoeTargets(class_1657 player, double range) {
        // Nothing here removes the player from the result, so callers that must not affect the
        // player need to filter it out themselves.
        return GadgetUtil.effectCircle(player.method_37908(), player.method_19538(), range);
    }
}
