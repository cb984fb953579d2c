/*
 * Drives a meter that fills while the player holds the ability aimed at one entity. Each server
 * tick that the ability is held and holdable, executeMeteredAbility raycasts within range; if the
 * hit entity meets the condition, incrementPercentage raises the stored value, and reaching 100
 * calls applyFullMeterEffects. The percentage and the linked target's UUID are stored on the
 * player under the two keys supplied by the implementation. When the player is not holding or has
 * no target, the meter decays. On the client, holding redraws the gray bar with text chosen from
 * what the raycast currently hits.
 */
package bond.thematic.api.ability;

import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.ability.RayCastComponent;
import bond.thematic.api.registries.data.bars.BarComponent;
import bond.thematic.api.registries.data.bars.BarType;
import bond.thematic.api.util.AbilityUtils;
import bond.thematic.mod.Thematic;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3545;

import org.jetbrains.annotations.NotNull;

public interface IMeteredAbility extends IAbilityLike, ITickableAbility, IHoldableAbility {

	// --- Keys ---
	String getPercentageKey();
	/**
	 * The two keys name the stored entries for the percentage and the linked target's UUID.
	 */
	String getTargetUuidKey();

	// --- Text ---
	class_2561 getConditionFailedText(); // Customizable: Condition not met message
	class_2561 getBarDisplayingText(String linkedName);
	class_2561 getNewTargetText(String newName);
	class_2561 getLostTargetText();
	class_2561 getNoTargetText();

	// --- Conditions ---
	boolean isConditionMet(class_1657 player, class_1297 target);

	void applyFullMeterEffects(class_1657 player, class_1297 target);

	// --- Tick Logic ---
	@Override
	default void onTick(@NotNull class_1657 playerEntity, @NotNull class_1799 stack, boolean tickCooldown) {
		boolean isHolding = this.isHeldDown(playerEntity);

		// The cooldown only counts down while the ability is not held.
		if (!isHolding && tickCooldown) {
			this.decrementCooldown(playerEntity);
		}

		if (!playerEntity.method_37908().field_9236) { // Server logic
			if (isHolding && this.canHold(playerEntity, stack)) {
				executeMeteredAbility(playerEntity);
			} else {
				// Decrease metre occasionally when not actively holding
				if (Thematic.random.nextInt(5) == 0) {
					this.decreasePercentage(playerEntity, 1);
				}
			}
		} else { // Client logic
			if (isHolding) {
				displayBar(playerEntity);
			}
		}
	}

	// --- Core ability logic ---
	default void executeMeteredAbility(class_1657 player) {
		final RayCastComponent rayCast = EntityComponents.RAYCAST.get(player);
		rayCast.raycast(player, this.range(player));
		class_1297 target = rayCast.getSelectedEntity(player.method_37908());

		if (target != null) {
			if (this.isConditionMet(player, target)) {
				int newPercentage = incrementPercentage(player, target);
				// The value is capped at 100, so while the condition keeps holding, every later
				// call lands here again and reapplies the full-meter effects.
				if (newPercentage >= 100) {
					applyFullMeterEffects(player, target);
				}
			} else {
				displayConditionFailedBar(player);
			}
		} else {
			// With nothing in the raycast, the meter drops twice as fast as in the idle decay.
			decreasePercentage(player, 2);
		}
	}

	// --- Percentage helpers ---
	default int incrementPercentage(class_1657 player, class_1297 target) {
		String storedUuid = AbilityUtils.getString(player, this.getTargetUuidKey());
		String targetUuid = target.method_5845();
		int percentage = this.getPercentage(player);

		// Aiming at a different entity restarts progress. For example, at 40 on one target, the
		// first tick on a new target stores that target's UUID and yields 1.
		if (!targetUuid.equals(storedUuid)) {
			percentage = 0;
			AbilityUtils.storeUUID(player, this.getTargetUuidKey(), targetUuid);
		}

		percentage = Math.min(100, percentage + 1);
		AbilityUtils.storeInteger(player, this.getPercentageKey(), percentage);
		return percentage;
	}

	default void decreasePercentage(class_1657 player, int amount) {
		int current = this.getPercentage(player);
		// When the value is already 0 nothing is written. Otherwise Math.max keeps it at or above
		// zero, so 1 minus 2 stores 0.
		if (current > 0) {
			AbilityUtils.storeInteger(player, this.getPercentageKey(), Math.max(0, current - amount));
		}
	}

	default Integer getPercentage(class_1657 player) {
		return AbilityUtils.getInteger(player, this.getPercentageKey());
	}
	
	// --- Target and orientation helpers ---
	default boolean isTargetLookingAtPlayer(class_1657 player, class_1297 target, double angleThreshold) {
		if (target instanceof class_1309 livingTarget) {

			// Angle check logic
			class_243 toPlayerVec = player.method_33571().method_1020(livingTarget.method_33571()).method_1029();
			class_243 lookVec = livingTarget.method_5828(1.0F);
			double dotProduct = toPlayerVec.method_1026(lookVec);
			// Both vectors have unit length, so the dot product is the cosine of the angle between
			// them. Clamping to the range -1 to 1 keeps rounding error from making acos return
			// NaN. For example, a dot of 0.5 gives 60 degrees, which fails a 45-degree threshold.
			double angle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, dotProduct))));
			return angle < angleThreshold;
		}
		// Entities that are not living can never count as looking at the player.
		return false;
	}
	
	// --- UI helpers ---
	default void displayBar(class_1657 player) {
		final BarComponent bars = EntityComponents.BAR.get(player);
		int percentage = this.getPercentage(player);

		// Get currently targeted entity (if any)
		final RayCastComponent rayCast = EntityComponents.RAYCAST.get(player);
		rayCast.raycast(player, this.range(player));
		class_1297 target = rayCast.getSelectedEntity(player.method_37908());
		String storedUuid = AbilityUtils.getString(player, this.getTargetUuidKey());

		class_2561 displayText;
		// The branches run in order: the linked target, then any other hit entity, then saved
		// progress with no hit, and finally the no-target text.
		if (target != null && target.method_5845().equals(storedUuid)) {
			// Looking at the linked target
			displayText = getBarDisplayingText(target.method_5477().getString());
		} else if (target != null) {
			// Looking at a *new* target (that could potentially be linked)
			displayText = getNewTargetText(target.method_5477().getString());
		} else if (percentage > 0 && storedUuid != null) {
			// Not looking at anyone, but have progress on a previous target
			displayText = getLostTargetText();
		} else {
			// Not looking at anyone, and no linked progress
			displayText = getNoTargetText();
		}


		bars.setCurrentlySelectedBar(BarType.GRAY);
		// The suppliers read the stored percentage when the bar is drawn, not once at setup. The
		// bounds fix the bar's scale at 0 to 100.
		bars.setBarValueSupplier(BarType.GRAY, () -> this.getPercentage(player));
		bars.setText(displayText);
		bars.setBarBoundsSupplier(BarType.GRAY, () -> new class_3545<>(0, 100));
	}

	/**
	 * Only the selected bar and its text change here, so the bar keeps whatever value and bounds
	 * were set before.
	 */
	default void displayConditionFailedBar(class_1657 player) {
		final BarComponent bars = EntityComponents.BAR.get(player);
		bars.setCurrentlySelectedBar(BarType.GRAY);
		// Implementations supply this message
		bars.setText(getConditionFailedText());
	}

	@Override
	default boolean shouldTick(@NotNull class_1657 player, @NotNull class_1799 stack) {
		// Ticking stops for dead or spectating players.
		return player.method_5805() && !player.method_7325();
	}
	
	/**
	 * Unlike the increment and decrement helpers, this stores the amount with no clamping to 0 to
	 * 100.
	 */
	default void setPercentage(class_1657 player, int amount) {
		AbilityUtils.storeInteger(player, this.getPercentageKey(), amount);
	}
}
