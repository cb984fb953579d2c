package bond.thematic.api.ability;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

/**
 * Abilities ticked by the dispatcher's cached tick list instead of the legacy tick method.
 */
public interface ITickableAbility {
	default boolean shouldTick(@NotNull class_1657 player, @NotNull class_1799 stack) {
		return true;
	}

	/**
	 * tickCooldown tells the ability whether this call should also count its cooldown down.
	 */
	void onTick(@NotNull class_1657 player, @NotNull class_1799 stack, boolean tickCooldown);
}
