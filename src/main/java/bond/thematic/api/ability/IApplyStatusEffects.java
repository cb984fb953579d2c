/*
 * On the server only, gives the user one status effect instance per listed effect type, using the
 * ability's duration and amplifier for that user.
 */
package bond.thematic.api.ability;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;

public interface IApplyStatusEffects {
	default void apply(class_1309 user, ThematicAbility ability) {
		if (user.method_37908().field_9236) return;

		for (class_1291 statusEffect : ability.statusEffects()) {
			user.method_6092(new class_1293(statusEffect, ability.duration(user), ability.amplifier(user), false, true, true));
		}
	}
}
