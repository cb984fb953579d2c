/*
 * Defines ParticleSystem, a callback that spawns particles at a centre from some data, and the one
 * implementation, which draws CircleParticle rings.
 */
package bond.thematic.api.registries.particle;

import bond.thematic.api.registries.particle.system.CircleParticle;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ThematicParticleSystems {
    /**
     * Spawns the circle's points evenly around the centre; particles are sent from the server only.
     */
    public static final ParticleSystem<CircleParticle> CIRCLE_PARTICLE_SYSTEM = (world, center, circle) -> {
        // On any world that is not a class_3218 the call returns without spawning anything.
        if (!(world instanceof class_3218 serverWorld)) return;
        for (int i = 0; i < circle.points(); i++) {
            // Angles advance by a full turn divided by points; e.g. 4 points give 0, 90, 180 and
            // 270 degrees. Each point is placed with sin on x and cos on z at the centre's y, and
            // with 0 points the loop never runs.
            double angle = 2 * Math.PI * i / circle.points();
            serverWorld.method_14199(circle.particle(), center.field_1352 + Math.sin(angle) * circle.radius(), center.field_1351,
                    center.field_1350 + Math.cos(angle) * circle.radius(), 1, 0.0, 0.0, 0.0, 0.0);
        }
    };

    private ThematicParticleSystems() {
    }

    public interface ParticleSystem<T> {
        void spawn(class_1937 world, class_243 center, T data);
    }
}
