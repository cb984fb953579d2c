package bond.thematic.api.ability;

import bond.thematic.api.util.AbilityUtils;
import bond.thematic.api.util.ThematicHelper;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Adds AOE damage and status-effect application to an ability.
 * <p>
 * {@link #getAOEDamage(class_1657, class_1309)} defaults to {@link ThematicHelper#getAttack(class_1657)}.
 */
public interface IAOEDamageAbility {

    /**
     * Server-side only: the early return on the client world means damage and effects are applied
     * once, by the server, never predicted locally.
     */
    default void applyAOEDamageAndEffects(class_1657 player) {
        if (player.method_37908().field_9236) return;

        // The cast requires every implementor to also extend ThematicAbility; otherwise this
        // throws ClassCastException before any target is touched.
        ThematicAbility ability = (ThematicAbility) this;
        List<class_1309> targets = AbilityUtils.aoeTargets(player, ability.range(player));

        for (class_1309 target : targets) {
            if (!shouldAffectTarget(player, target)) continue;

            float damage = getAOEDamage(player, target);
            // A zero or negative damage value skips the hit but still lets status effects run, so
            // effect-only overrides can return 0.
            if (damage > 0) {
                // Damage is sourced from the player, so the hit is attributed to them.
                target.method_5643(target.method_48923().method_48802(player), damage);
            }

            List<class_1293> effects = getAOEStatusEffects(player, target);
            for (class_1293 effect : effects) {
                target.method_37222(effect, player);
            }
        }
    }

    /**
     * AOE damage per target. Default uses the player's attack power via {@link ThematicHelper#getAttack}.
     */
    default float getAOEDamage(class_1657 player, class_1309 target) {
        return ThematicHelper.getAttack(player);
    }

    /** Status-effect instances to apply to the given target. */
    List<class_1293> getAOEStatusEffects(class_1657 player, class_1309 target);

    /**
     * Default filter (excludes self only). Override to restrict targets.
     */
    default boolean shouldAffectTarget(class_1657 player, class_1309 target) {
        return target != player;
    }
}
