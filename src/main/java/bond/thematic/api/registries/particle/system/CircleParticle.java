package bond.thematic.api.registries.particle.system;

import net.minecraft.class_2394;

/**
 * A ring of particles: which particle, the ring's radius and how many points it has.
 */
public record CircleParticle(class_2394 particle, double radius, int points) {
}
