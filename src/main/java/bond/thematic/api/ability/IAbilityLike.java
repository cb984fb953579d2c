/*
 * Declares the contract that every ability exposes: an id, an activation type, options and assets,
 * an optional keybind, and the stats and status effects it lists. The numeric values (range,
 * damage, duration, cooldown, amplifier) take the using entity, so each can differ per user. Input
 * hooks (press, tick, equip and unequip, hold and stop) sit beside cooldown and target
 * bookkeeping, which is also kept per entity.
 */
package bond.thematic.api.ability;

import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.keybind.ThematicKeybind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public interface IAbilityLike {
	String getId();

	AbilityType getType();

	AbilityOptions options();

	AbilityAssets assets();

	@Nullable
	String getKeybind();

	HashMap<Stat, Integer> getEffectedStats();
	
	ArrayList<class_1293> appliedEffects();

	ArrayList<class_1291> statusEffects();
	
	double range(class_1309 player);

	double damage(class_1309 player);

	int duration(class_1309 player);

	int cooldown(class_1309 player);

	int amplifier(class_1309 player);

	void press(class_1657 player, class_1799 stack);

	/**
	 * The tickCooldown flag lets the caller decide whether this tick may also advance the
	 * cooldown.
	 */
	void tick(class_1657 player, class_1799 stack, boolean tickCooldown);

	void equipEvent(class_1309 player, class_1304 slot, class_1799 previousStack, class_1799 currentStack);

	void unequipEvent(class_1309 player, class_1304 slot, class_1799 previousStack, class_1799 currentStack);

	boolean isHeldDown(class_1309 player);

	void stopHolding(class_1309 player);

	int getCooldown(class_1309 player);

	void setCooldown(class_1309 player, int cooldown);

	void decrementCooldown(class_1309 player);

	void incrementCooldown(class_1309 player, int amount);

	void setActive(class_1309 player, int duration, boolean active);

	boolean requiresTarget();

	boolean hasTarget(class_1309 player);

	@Nullable
	class_1297 getTarget(class_1309 player);

	void setTarget(class_1309 player, class_1309 entity);

	@Nullable
	class_1309 selectClosestTarget(class_1309 player, double range, double maxAngleDegrees, double velocityMultiplier, boolean requireNoObstructions);

	class_2561 display(class_1657 player, boolean keyBindInfo);

	@Nullable
	ThematicKeybind getKeyBinding();

	boolean isBlocked(class_1309 player);

	List<class_6880<class_8110>> getImmunities(class_1309 player);

	/**
	 * The four activation modes an ability can report through getType.
	 */
	enum AbilityType {
		PASSIVE,
		TOGGLE,
		HOLD,
		PRESS

	}
}
