package bond.thematic.api.registries.armors.stat;

import net.minecraft.class_2960;

/**
 * A suit stat, such as defense or attack, known by its id.
 */
public record Stat(class_2960 id) {
}
