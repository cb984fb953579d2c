package bond.thematic.api.ability;

import bond.thematic.api.registries.particle.ThematicParticleSystems;
import bond.thematic.api.registries.particle.system.CircleParticle;
import bond.thematic.api.util.GadgetUtil;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

/**
 * Spawns visual particle burst + applies status effects to nearby targets.
 * <p>
 * {@link #getFinisherStatusEffects(class_1657, class_1309)} is called per
 * target.
 */
public interface IAOEFinisherAbility {

    /**
     * Runs only on the server; particles are spawned from the server world and effects applied
     * once.
     */
    default void executeFinisher(class_1657 player) {
        if (player.method_37908().field_9236) return;

        spawnFinisherParticles(player);
        applyFinisherEffects(player);
    }

    default void spawnFinisherParticles(class_1657 player) {
        class_243 position = player.method_19538();
        CircleParticle particleData = getFinisherParticleData(player);
        if (particleData != null) {
            ThematicParticleSystems.CIRCLE_PARTICLE_SYSTEM.spawn(player.method_37908(), position, particleData);
        }
    }

    default void applyFinisherEffects(class_1657 player) {
        ThematicAbility ability = (ThematicAbility) this;
        // Range is truncated to whole blocks, so a range of 4.9 becomes a circle of radius 4.
        int range = (int) ability.range(player);

        // The lambda's return acts as a continue, skipping only the filtered target.
        GadgetUtil.effectCircle(player.method_37908(), player.method_19538(), range).forEach(target -> {
            if (!shouldAffectFinisherTarget(player, target)) return;

            List<class_1293> effects = getFinisherStatusEffects(player, target);
            for (class_1293 effect : effects) {
                target.method_37222(effect, player);
            }
        });
    }

    /** Optional: return particle data; default returns null (no particles). */
    default CircleParticle getFinisherParticleData(class_1657 player) {
        return null;
    }

    /** Build per-target status effect instances. */
    List<class_1293> getFinisherStatusEffects(class_1657 player, class_1309 target);

    /** Default: only targets the player can hit receive effects. Override for filters. */
    default boolean shouldAffectFinisherTarget(class_1657 player, class_1309 target) {
        return target.thematic$canHit(player);
    }
}
