package bond.thematic.api.ability;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface IPressableAbility extends IAbilityLike {
	/**
	 * Overrides should keep the isBlocked check so that blocked abilities stay unpressable.
	 */
	default boolean canPress(class_1657 player, class_1799 stack) {
		// Like holding, a blocked ability cannot be pressed.
		return !this.isBlocked(player);
	}

	void onPress(class_1657 player, class_1799 stack);
}
