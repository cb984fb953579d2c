package bond.thematic.api.ability;

import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.AbilityUtils;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.abilities.AbilityRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

/**
 * the event dispatcher for thematic abilities, managing efficient dispatching
 * of various ability events
 * this class pre-filters and caches abilities by their interfaces to avoid
 * repeated scanning and checking
 */
public final class AbilityEventDispatcher {

    // cache for all tickable abilities
    private static final List<ITickableAbility> ALL_TICKABLE_ABILITIES = new ArrayList<>();

    // maps for specific interactable abilities by their ID
    private static final Map<String, IPressableAbility> PRESSABLE_ABILITY_MAP = new ConcurrentHashMap<>();
    private static final Map<String, IHoldableAbility> HOLDABLE_ABILITY_MAP = new ConcurrentHashMap<>();
    private static final Map<String, IToggleAbility> TOGGLE_ABILITY_MAP = new ConcurrentHashMap<>();

    private AbilityEventDispatcher() {
        // prevent instantiation
    }

    /**
     * populates all global ability caches, ensuring abilities are efficiently categorized
     *
     * @param allAbilities the collection of all transient ability instances
     */
    public static void populateGlobalAbilityCaches(Collection<ThematicAbility> allAbilities) {

        // A later ability with the same id replaces the earlier one in each map, while the
        // tickable list keeps both, so calling this twice without clearCaches duplicates ticks.
        for (ThematicAbility ability : allAbilities) {
            if (ability instanceof ITickableAbility tickable) {
                ALL_TICKABLE_ABILITIES.add(tickable);
            }

            // populate abilities based on implemented interfaces
            // these maps are used by dispatch methods for targeted interaction event dispatching
            if (ability instanceof IPressableAbility pressable) {
                PRESSABLE_ABILITY_MAP.put(ability.getId(), pressable);
            }
            if (ability instanceof IHoldableAbility holdable) {
                HOLDABLE_ABILITY_MAP.put(ability.getId(), holdable);
            }
            if (ability instanceof IToggleAbility toggleable) {
                TOGGLE_ABILITY_MAP.put(ability.getId(), toggleable);
            }
        }

        Thematic.LOGGER.debug("Finished populating global caches. Tickable: {}, Pressable: {}, Holdable: {}, Toggle: {}",
                ALL_TICKABLE_ABILITIES.size(),
                PRESSABLE_ABILITY_MAP.size(),
                HOLDABLE_ABILITY_MAP.size(),
                TOGGLE_ABILITY_MAP.size());
    }

    /**
     * dispatches the tick event to all active tickable abilities possessed by the player,
     * using the pre-filtered cache
     *
     * @param entity       the player performing the tick
     * @param stack        the armour stack the player is wearing
     * @param canTickBoost whether ability cooldowns tick this time
     */
    public static void dispatchTickEvent(@NotNull class_1657 entity, @NotNull class_1799 stack, boolean canTickBoost) {
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        if (armor == null) return;

        // while speed force is active or the player is speed-stunned,
        // cooldowns only tick once per second
        if(AbilityUtils.isActive(entity, "speed_force") && entity.field_6012 % 20 != 0) {
            canTickBoost = false;
        }

        if(entity.method_6059(ThematicStatusEffects.SPEED_STUN) && entity.field_6012 % 20 != 0) {
            canTickBoost = false;
        }

        Collection<ThematicAbility> playerAbilities = armor.getAbilities(entity);

        // manually iterate over cached tickable abilities
        for (ITickableAbility ability : ALL_TICKABLE_ABILITIES) {
            // check if the player actually has this ability before ticking it
            if (playerAbilities.contains(ability) && ability.shouldTick(entity, stack)) {
                try {
                    boolean tickCooldown = canTickBoost;

                    // speed force itself always ticks its cooldown
                    if(!canTickBoost && Objects.equals(((ThematicAbility) ability).getId(), "speed_force")) {
                        tickCooldown = true;
                    }

                    ability.onTick(entity, stack, tickCooldown);
                } catch (Exception e) {
                    Thematic.LOGGER.debug("Error ticking ability " + ((ThematicAbility) ability).getId() + ": " + e.getMessage());
                }
            }
        }

        // Abilities that do not implement the tickable interface still tick through the older tick
        // method, so each ability is ticked once by one path or the other.
        for (ThematicAbility ability : playerAbilities) {
            if (!(ability instanceof ITickableAbility)) {
                try {
                    ability.tick(entity, stack, canTickBoost);
                } catch (Exception e) {
                    Thematic.LOGGER.debug("Error ticking legacy ability " + ability.getId() + ": " + e.getMessage());
                }
            }
        }
    }

    /**
     * dispatches the press event to a pressable ability based on its ID.
     * this ensures only the specific ability triggered by this event is affected
     *
     * @param entity    the player performing the action
     * @param stack     the armour stack the player is wearing
     * @param abilityId the id of the pressed button (ability)
     */
    public static void dispatchPressEvent(@NotNull class_1657 entity, @NotNull class_1799 stack, @NotNull String abilityId) {
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        if (armor == null) return;

        // check prioritised interface-based abilities in the lookup map
        IPressableAbility pressable = PRESSABLE_ABILITY_MAP.get(abilityId);
        if (pressable != null) {
            if (!AbilityUtils.hasAbility(armor, abilityId) || !pressable.canPress(entity, stack)) {
                return;
            }
            try {
                pressable.onPress(entity, stack);
            } catch (Exception e) {
                Thematic.LOGGER.debug("Error pressing ability " + abilityId + ": " + e.getMessage());
            }
            return;
        }

        // fallback to legacy abilities
        ThematicAbility ability = AbilityRegistry.getAbility(abilityId);
        if (ability == null || ability.getType() != IAbilityLike.AbilityType.PRESS) return;
        if (!AbilityUtils.hasAbility(armor, abilityId)) return;

        try {
            ability.press(entity, stack);
        } catch (Exception e) {
            Thematic.LOGGER.debug("Error pressing legacy PRESS ability " + abilityId + ": " + e.getMessage());
        }
    }


    /**
     * dispatches the start hold event to a holdable ability based on its ID
     * this ensures only the specific ability triggered by this event is affected
     *
     * @param entity    the player performing the action
     * @param stack     the armour stack the player is wearing
     * @param abilityId the id of the pressed button (ability being held)
     */
    public static void dispatchStartHoldEvent(@NotNull class_1657 entity, @NotNull class_1799 stack, @NotNull String abilityId) {
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        if (armor == null) return;

        IHoldableAbility holdable = HOLDABLE_ABILITY_MAP.get(abilityId);
        if (holdable != null) {
            if (!AbilityUtils.hasAbility(armor, abilityId) || !holdable.canHold(entity, stack)) {
                return;
            }
            try {
                holdable.onStartHolding(entity, stack);
            } catch (Exception e) {
                Thematic.LOGGER.debug("Error starting hold for ability " + abilityId + ": " + e.getMessage());
            }
            return;
        }

        ThematicAbility ability = AbilityRegistry.getAbility(abilityId);
        if (ability == null || ability.getType() != IAbilityLike.AbilityType.HOLD) return;
        if (!AbilityUtils.hasAbility(armor, abilityId)) return;

        AbilityUtils.startHoldingDown(entity, abilityId);
    }

    /**
     * dispatches the stop hold event to a holdable ability based on its ID
     * this ensures only the specific ability triggered by this event is affected
     *
     * @param entity    the player performing the action
     * @param stack     the armour stack the player is wearing
     * @param abilityId the id of the pressed button (ability being held)
     */
    public static void dispatchStopHoldEvent(@NotNull class_1657 entity, @NotNull class_1799 stack, @NotNull String abilityId) {
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        if (armor == null) return;

        IHoldableAbility holdable = HOLDABLE_ABILITY_MAP.get(abilityId);
        if (holdable != null) {
            // Unlike the start event, stopping skips canHold, so a hold that has started can
            // always be released while the ability is owned.
            if (!AbilityUtils.hasAbility(armor, abilityId)) {
                return;
            }
            try {
                holdable.onStopHolding(entity, stack);
            } catch (Exception e) {
                Thematic.LOGGER.debug("Error stopping hold for ability " + abilityId + ": " + e.getMessage());
            }
            return;
        }

        ThematicAbility ability = AbilityRegistry.getAbility(abilityId);
        if (ability != null && ability.getType() == IAbilityLike.AbilityType.HOLD) {
            if (AbilityUtils.hasAbility(armor, abilityId)) {
                AbilityUtils.stopHolding(entity, abilityId);
            }
        }
    }

    /**
     * dispatches the toggle event to a toggleable ability based on its ID
     * this ensures only the specific ability triggered by this event is affected
     *
     * @param entity    the player performing the action
     * @param stack     the armour stack the player is wearing
     * @param abilityId the id of the toggled ability
     */
    public static void dispatchToggleEvent(@NotNull class_1657 entity, @NotNull class_1799 stack, @NotNull String abilityId) {
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        if (armor == null) return;

        IToggleAbility toggleable = TOGGLE_ABILITY_MAP.get(abilityId);
        if (toggleable != null) {
            if (!AbilityUtils.hasAbility(armor, abilityId)) {
                return;
            }
            try {
                toggleable.handleToggle(entity, stack);
            } catch (Exception e) {
                Thematic.LOGGER.debug("Error toggling ability " + abilityId + ": " + e.getMessage());
            }
            return;
        }

        ThematicAbility ability = AbilityRegistry.getAbility(abilityId);
        if (ability == null || ability.getType() != IAbilityLike.AbilityType.TOGGLE) return;
        if (!AbilityUtils.hasAbility(armor, abilityId)) return;

        // Turning off always stores the cooldown, but turning on requires the cooldown to be zero
        // or below; otherwise the press is ignored with no state change.
        boolean isToggled = AbilityUtils.isActive(entity, abilityId);
        if (isToggled) {
            // toggling off starts the ability's cooldown
            AbilityUtils.setActive(entity, abilityId, ability.cooldown(entity), false);
            ability.toggleOffEvent(entity);
        } else {
            // only toggle on if not on cooldown
            if (ability.getCooldown(entity) <= 0) {
                AbilityUtils.setActive(entity, abilityId, ability.duration(entity), true);
                ability.toggleOnEvent(entity);
            }
        }
    }

    /**
     * clears all cached ability lists
     */
    public static void clearCaches() {
        // Must run before repopulating, since populating only adds to these caches.
        ALL_TICKABLE_ABILITIES.clear();
        PRESSABLE_ABILITY_MAP.clear();
        HOLDABLE_ABILITY_MAP.clear();
        TOGGLE_ABILITY_MAP.clear();
    }
}
