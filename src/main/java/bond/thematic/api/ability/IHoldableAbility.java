/*
 * Hold hooks: on the server only, start and stop record the held state under this ability's id
 * through AbilityUtils. canHold refuses while the ability is blocked, and onHoldTick does nothing
 * unless overridden.
 */
package bond.thematic.api.ability;

import bond.thematic.api.util.AbilityUtils;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

public interface IHoldableAbility extends IAbilityLike {
	default void onStartHolding(class_1657 player, class_1799 stack) {
		if (!player.method_37908().field_9236) {
			AbilityUtils.startHoldingDown(player, this.getId());
		}
	}
	
	default void onStopHolding(class_1657 player, class_1799 stack) {
		if (!player.method_37908().field_9236) {
			AbilityUtils.stopHolding(player, this.getId());
		}
	}
	
	default boolean canHold(class_1657 player, class_1799 stack) {
		return !this.isBlocked(player);
	}

	default void onHoldTick(@NotNull class_1657 player, @NotNull class_1799 stack, int duration) {}
}
