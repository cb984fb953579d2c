/*
 * Adds handleToggle, taking the player and the stack, to the ability contract of IAbilityLike.
 */
package bond.thematic.api.ability;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface IToggleAbility extends IAbilityLike {
	void handleToggle(class_1657 player, class_1799 stack);
}
