/*
 * Gives the default behaviour of an ability held by one armor piece. The constructor copies the
 * codec entry's fields, and the numeric getters for range, damage, duration and cooldown read
 * DefaultOptions while ignoring the entity passed in. The instance keeps no per-entity state:
 * cooldown, held and active flags go through AbilityUtils under this ability's id, and the locked
 * target goes through the TARGET component. Because of that, one instance can be used for many
 * entities without mixing their state. selectClosestTarget and hasLineOfSight choose an aimed-at
 * entity from projected positions and sampled blocks.
 */
package bond.thematic.api.ability;

import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.keybind.ThematicKeybind;
import bond.thematic.api.util.AbilityUtils;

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
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

/**
 * An ability as one armor holds it: the codec entry's id, keybind, options and assets, with the
 * ability's type and default numbers. Per-player state lives in the player's data under the id.
 */
public class ThematicAbility implements IAbilityLike {
	private final String id;
	private final String keybind;
	public final AbilityOptions options;
	private final AbilityAssets assets;
	private final AbilityType type;
	/**
	 * Supplies range, damage, duration, cooldown and the fallback amplifier, and its disabled flag
	 * blocks the ability outright in isBlocked.
	 */
	private final DefaultOptions defaultOptions;
	/**
	 * Both lists start empty and nothing in this class adds to them; statusEffects() and
	 * appliedEffects() return these live lists, so callers edit them in place.
	 */
	private final ArrayList<class_1291> statusEffects = new ArrayList<>();
	private final ArrayList<class_1293> appliedEffects = new ArrayList<>();

	public ThematicAbility(AbilityCodec codec, AbilityType type, DefaultOptions defaultOptions) {
		this.id = codec.identifier();
		this.keybind = codec.keybind();
		this.options = codec.options();
		this.assets = codec.assets();
		this.type = type;
		this.defaultOptions = defaultOptions;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public AbilityType getType() {
		return type;
	}

	@Override
	public AbilityOptions options() {
		return options;
	}

	@Override
	public AbilityAssets assets() {
		return assets;
	}

	@Override
	@Nullable
	public String getKeybind() {
		return keybind;
	}

	public int getLevel() {
		return options.level();
	}

	@Override
	public HashMap<Stat, Integer> getEffectedStats() {
		return options.appliedStats();
	}

	@Override
	public ArrayList<class_1293> appliedEffects() {
		return appliedEffects;
	}

	@Override
	public ArrayList<class_1291> statusEffects() {
		return statusEffects;
	}

	@Override
	public double range(class_1309 player) {
		return defaultOptions.range();
	}

	@Override
	public double damage(class_1309 player) {
		return defaultOptions.damage();
	}

	@Override
	public int duration(class_1309 player) {
		return defaultOptions.duration();
	}

	@Override
	public int cooldown(class_1309 player) {
		return defaultOptions.cooldown();
	}

	@Override
	public int amplifier(class_1309 player) {
		// The options' amplifier is -1 when the entry does not set one.
		return options.amplifier() != -1 ? options.amplifier() : defaultOptions.amplifier();
	}

	@Override
	public void press(class_1657 player, class_1799 stack) {
		// Only an ability whose stored cooldown is zero or less restarts it; pressing during a
		// cooldown leaves the remaining ticks unchanged. E.g. with a default cooldown of 40 and a
		// stored 0, the stored value becomes 40. Blocking is not checked here.
		if (getCooldown(player) <= 0) {
			setCooldown(player, cooldown(player));
		}
	}

	@Override
	public void tick(class_1657 player, class_1799 stack, boolean tickCooldown) {
		// With tickCooldown false the cooldown stays frozen; ThematicArmor passes true for the
		// stack worn in the chest slot.
		if (tickCooldown) {
			decrementCooldown(player);
		}
	}

	public void toggleOnEvent(class_1309 entity) {
	}

	public void toggleOffEvent(class_1309 entity) {
	}

	@Override
	public void equipEvent(class_1309 player, class_1304 slot, class_1799 previousStack, class_1799 currentStack) {
	}

	@Override
	public void unequipEvent(class_1309 player, class_1304 slot, class_1799 previousStack, class_1799 currentStack) {
	}

	@Override
	public boolean isHeldDown(class_1309 player) {
		return AbilityUtils.isHeldDown(player, id);
	}

	@Override
	public void stopHolding(class_1309 player) {
		AbilityUtils.stopHolding(player, id);
	}

	@Override
	public int getCooldown(class_1309 player) {
		return AbilityUtils.getCooldown(player, id);
	}

	@Override
	public void setCooldown(class_1309 player, int cooldown) {
		AbilityUtils.setCooldown(player, id, cooldown);
	}

	@Override
	public void decrementCooldown(class_1309 player) {
		int cooldown = getCooldown(player);
		// Stops at zero, so this path never makes the stored cooldown negative: 1 becomes 0, and 0
		// stays 0.
		if (cooldown > 0) {
			setCooldown(player, cooldown - 1);
		}
	}

	@Override
	public void incrementCooldown(class_1309 player, int amount) {
		// Adds amount to the stored value with no bound; e.g. a stored 10 plus 5 stores 15.
		setCooldown(player, getCooldown(player) + amount);
	}

	@Override
	public void setActive(class_1309 player, int duration, boolean active) {
		// Delegates to AbilityUtils.setActive, which stores duration under the duration key when
		// activating and under the cooldown key when deactivating.
		AbilityUtils.setActive(player, id, duration, active);
	}

	@Override
	public boolean requiresTarget() {
		return false;
	}

	@Override
	public boolean hasTarget(class_1309 player) {
		// Goes through getTarget, so a target that the component no longer reports counts as none.
		return getTarget(player) != null;
	}

	@Override
	@Nullable
	public class_1297 getTarget(class_1309 player) {
		// The component is given the player's current world and returns null for a target outside
		// it.
		return EntityComponents.TARGET.get(player).getTarget(player.method_37908());
	}

	@Override
	public void setTarget(class_1309 player, class_1309 entity) {
		EntityComponents.TARGET.get(player).setTarget(entity);
	}

	/**
	 * Each candidate is judged where its velocity times velocityMultiplier will carry it: within
	 * range of the player's eyes and within maxAngleDegrees of where the player looks.
	 */
	@Override
	@Nullable
	public class_1309 selectClosestTarget(class_1309 player, double range, double maxAngleDegrees, double velocityMultiplier, boolean requireNoObstructions) {
		class_1937 world = player.method_37908();
		class_243 eyes = player.method_33571();
		class_243 look = player.method_5828(1.0F);
		// closestDistance starts at Double.MAX_VALUE, so the first candidate that passes the range
		// and angle checks is taken.
		class_1309 closest = null;
		double closestDistance = Double.MAX_VALUE;
		// The query box comes from the player's own box with method_1014(range); the distance test
		// below then judges each candidate from the eyes.
		for (class_1309 candidate : world.method_8390(class_1309.class, player.method_5829().method_1014(range),
				entity -> entity != player && entity.method_5805())) {
			// Moves the candidate's eye point by its velocity times velocityMultiplier; a
			// multiplier of 0 judges where the candidate is now.
			class_243 aim = candidate.method_33571().method_1019(candidate.method_18798().method_1021(velocityMultiplier));
			class_243 toTarget = aim.method_1020(eyes);
			double distance = toTarget.method_1033();
			// The cosine is clamped to [-1, 1] before Math.acos, because Math.acos returns NaN for
			// values outside that range. For example, 1 gives 0 degrees and 0 gives 90 degrees.
			double angle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, toTarget.method_1029().method_1026(look)))));
			// The cheap numeric checks run first; a candidate at exactly the current closest
			// distance is skipped, so on a tie the earlier candidate stays.
			if (distance > range || angle > maxAngleDegrees || distance >= closestDistance) continue;
			// The block-sampling test runs last, so it only runs for a candidate that would
			// otherwise become the new closest.
			if (requireNoObstructions && !hasLineOfSight(world, eyes, aim)) continue;
			closest = candidate;
			closestDistance = distance;
		}
		return closest;
	}

	private static boolean hasLineOfSight(class_1937 world, class_243 from, class_243 to) {
		class_243 step = to.method_1020(from);
		// Samples about four points per unit of distance. E.g. a distance of 2.5 gives steps = 10,
		// and i runs from 1 to 9, so neither endpoint is tested. A distance of 0 gives no steps
		// and returns true.
		int steps = (int) Math.ceil(step.method_1033() * 4);
		for (int i = 1; i < steps; i++) {
			class_2338 pos = class_2338.method_49638(from.method_1019(step.method_1021((double) i / steps)));
			class_2680 state = world.method_8320(pos);
			// The first sampled position whose state fails both checks ends the search with false.
			if (!state.method_26215() && !state.method_26220(world, pos).method_1110()) return false;
		}
		return true;
	}

	@Override
	public class_2561 display(class_1657 player, boolean keyBindInfo) {
		// Falls back to the id when the options give no name. The keybind name is appended in
		// brackets only when keyBindInfo is true and a keybind exists; e.g. name Dash with key X
		// gives Dash [X].
		String name = options.name() != null ? options.name() : id;
		ThematicKeybind keyBinding = getKeyBinding();
		return class_2561.method_43470(keyBindInfo && keyBinding != null ? name + " [" + keyBinding.name() + "]" : name);
	}

	@Override
	@Nullable
	public ThematicKeybind getKeyBinding() {
		// Builds a new record on each call; a null keybind string means there is no binding.
		return keybind == null ? null : new ThematicKeybind(keybind);
	}

	@Override
	public boolean isBlocked(class_1309 player) {
		// Blocked when DefaultOptions marks the ability disabled, or when the entity has STUN and
		// the options do not set ignoreStun.
		return defaultOptions.disabled() || (player.method_6059(ThematicStatusEffects.STUN) && !options.ignoreStun());
	}

	@Override
	public List<class_6880<class_8110>> getImmunities(class_1309 player) {
		// Returns a fresh empty list on each call, so anything a caller adds to it is lost.
		return new ArrayList<>();
	}
}
