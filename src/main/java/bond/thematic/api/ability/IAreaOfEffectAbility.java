package bond.thematic.api.ability;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5575;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for abilities that have an area of effect
 */
public interface IAreaOfEffectAbility {
    
    /**
     * Gets the base range of the area of effect
     * 
     * @param player The player using the ability
     * @return The range in blocks
     */
    double getAOERange(@NotNull class_1657 player);
    
    /**
     * Gets the bounding box for the area of effect
     * 
     * @param player The player using the ability
     * @param center The center position of the AOE
     * @return The bounding box
     */
    @NotNull
    default class_238 getAOEArea(@NotNull class_1657 player, @NotNull class_243 center) {
        // The box is a cube of side 2 × range, so range 5 around (0,64,0) spans x and z from -5 to
        // 5 and y from 59 to 69.
        double range = getAOERange(player);
        return new class_238(
            center.field_1352 - range, center.field_1351 - range, center.field_1350 - range,
            center.field_1352 + range, center.field_1351 + range, center.field_1350 + range
        );
    }
    
    /**
     * Gets the center point of the area of effect
     * 
     * @param player The player using the ability
     * @return The center position in the world
     */
    @NotNull
    default class_243 getAOECenter(@NotNull class_1657 player) {
        return player.method_19538();
    }
    
    /**
     * Get all valid targets in the area of effect
     * 
     * @param player The player using the ability
     * @return List of valid targets
     */
    @NotNull
    default List<class_1309> findAOETargets(@NotNull class_1657 player) {
        class_1937 world = player.method_37908();
        class_243 center = getAOECenter(player);
        class_238 area = getAOEArea(player, center);
        
        // Only living entities inside the box that pass isValidTarget are returned; the player is
        // not excluded here, so an implementor wanting self-exclusion must filter it.
        return world.method_18023(
            class_5575.method_31795(class_1309.class),
            area,
            this::isValidTarget
        );
    }
    
    /**
     * Checks if a target is valid for this ability
     * 
     * @param target The potential target
     * @return True if the target is valid
     */
    default boolean isValidTarget(@NotNull class_1309 target) {
        // Don't target spectators or dead entities
        return target.method_5805() && !target.method_7325();
    }
    
    /**
     * Checks if the ability can target friendly players
     * Override in subclasses to control team targeting behavior
     * 
     * @param player The player using the ability
     * @return True if can target friendlies
     */
    default boolean canTargetFriendlies(@NotNull class_1657 player) {
        // canTargetFriendlies and canTargetHostiles are not consulted by findAOETargets; an
        // implementor has to check them itself.
        return false; // Default: don't target allies
    }
    
    /**
     * Checks if the ability can target hostile mobs
     * 
     * @param player The player using the ability
     * @return True if can target hostile mobs
     */
    default boolean canTargetHostiles(@NotNull class_1657 player) {
        return true; // Default: targets hostile mobs
    }
    
    /**
     * Applies AOE effect to a single target
     * 
     * @param player The player using the ability
     * @param target The target receiving the effect
     */
    void applyAOEEffect(@NotNull class_1657 player, @NotNull class_1309 target);
    
    /**
     * Execute the AOE effect on all valid targets in range
     * 
     * @param player The player using the ability
     */
    default void executeAOE(@NotNull class_1657 player) {
        // Unlike the other AOE helpers this has no client-world guard, so callers decide which
        // side runs it.
        List<class_1309> targets = findAOETargets(player);
        
        for (class_1309 target : targets) {
            applyAOEEffect(player, target);
        }
    }
}
