/*
 * Implements a scythe weapon with three triggers: a right-click area harvest, random effects on
 * each melee hit, and an ambient particle while it is held. Right-click checks the item cooldown
 * and, if it is free, starts a new one. On the server side it then runs executeSoulHarvest, which
 * damages, withers and, when BLEED is non-null, bleeds the living entities in a box around the
 * player and returns how many it hit. That count drives the life-steal effect, the healing and the
 * action-bar message. Each melee hit makes four independent rolls, the last of which can call
 * executeMiniSweep against one nearby entity, and every roll draws from one shared static Random.
 */
package bond.thematic.mod.item.construct;

import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.item.construct.BladeConstructItem;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

/**
 * Thematic Scythe Item
 * A construct built around soul harvesting, wither, bleeding and life steal effects.
 */
public class ScytheItem extends BladeConstructItem {

    // Ability constants
    private static final int SOUL_HARVEST_COOLDOWN = 160; // 8 seconds
    /**
     * Used both to grow the player's box for target selection and as the radius of the particle
     * ring, so changing it moves both.
     */
    private static final float SWEEP_RADIUS = 3.0f; // Large AOE attack
    private static final float SWEEP_DAMAGE = 5.0f; // AOE damage
    private static final int WITHER_DURATION_BASE = 100; // 5 seconds
    private static final int WITHER_AMPLIFIER = 1;
    private static final int BLEED_DURATION = 120; // 6 seconds
    private static final int LIFE_STEAL_DURATION = 60; // 3 seconds
    private static final int LIFE_STEAL_AMPLIFIER = 1; // Level 2
    /**
     * Multiplied by the soul count, so three souls heal 3.0 health points.
     */
    private static final float SOULS_HARVESTED_HEAL = 1.0f; // Heal 0.5 hearts per soul
    
    // Random for effects
    private static final Random random = new Random();
    
    public ScytheItem(FabricItemSettings settings, class_2960 id, int powerCost, int maxDurability, float attackDamage, float attackSpeed, float knockback) {
        super(settings, id, powerCost, maxDurability, attackDamage, attackSpeed, knockback);
    }

    /**
     * The cooldown is keyed on this item rather than on the stack, so every stack of this scythe
     * shares one cooldown. The method returns one result while cooling down and a different result
     * at the end otherwise.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // While cooling down, only the client plays a quiet sound, and the cooldown is not
        // restarted.
        if (user.method_7357().method_7904(this)) {
            // Play a sound to indicate cooldown active
             if (world.field_9236) {
                 user.method_5783(class_3417.field_14914, 0.5f, 1.2f);
             }
            return class_1271.method_22431(stack);
        }
        
        // Start the cooldown; the ability itself runs only on the server side
        user.method_7357().method_7906(this, SOUL_HARVEST_COOLDOWN);
        
        // Entity queries, damage, effects and healing happen only when the world's client flag is
        // false, while the cooldown above is set on both sides.
        if (!world.field_9236) {
            int soulsHarvested = executeSoulHarvest(world, user);
            
            // With four entities hit, the player heals 4 × 1.0 = 4.0 and gains LIFE_STEAL for 60
            // ticks at amplifier 1.
            if (soulsHarvested > 0) {
                user.method_6092(new class_1293(ThematicStatusEffects.LIFE_STEAL, LIFE_STEAL_DURATION, LIFE_STEAL_AMPLIFIER));
                // Heal player for every harvested soul
                user.method_6025(soulsHarvested * SOULS_HARVESTED_HEAL);
                user.method_7353(class_2561.method_43470("Harvested " + soulsHarvested + " souls!"), true);
            } else {
                user.method_7353(class_2561.method_43470("No souls to harvest!"), true);
            }
        }
        
        // Harvest sound
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15163, class_3419.field_15248, 0.6f, 1.2f);
        
        // Visual effect for the sweep
        if (world instanceof class_3218 serverWorld) {
            // Particles mark the same radius used for target selection, so the ring shows the
            // area.
            // Spawn particles in a circle around the player
            for (int i = 0; i < 36; i++) { // 36 points, 10 degrees apart
                // Angle is i × 10 degrees. For i = 9 it is 90°, where sine is 1 and cosine is 0,
                // so the point sits 3 blocks along +x from the player.
                double angle = Math.toRadians(i * 10);
                double x = user.method_23317() + class_3532.method_15374((float) angle) * SWEEP_RADIUS;
                double z = user.method_23321() + class_3532.method_15362((float) angle) * SWEEP_RADIUS;
                // Three particles per point, 0.1 above the feet, giving 108 particles across the
                // 36 points.
                serverWorld.method_14199(class_2398.field_23114, x, user.method_23318() + 0.1, z, 3, 0.1, 0.1, 0.1, 0.02);
            }
        }
        
        return class_1271.method_22427(stack);
    }
    
    /**
     * Execute the soul harvest ability
     */
    private int executeSoulHarvest(class_1937 world, class_1657 player) {
        // Grows the player's own box by 3 on x and z and by 1 on y. The area is a box measured
        // from the box's edges, so its corners reach further than the ring drawn by the particles.
        class_238 sweepBox = player.method_5829().method_1009(SWEEP_RADIUS, 1.0, SWEEP_RADIUS);
        // The filter drops the player and any entity that is not alive, so the user is never
        // counted as a soul.
        List<class_1309> targets = world.method_8390(class_1309.class,
                sweepBox, entity -> entity != player && entity.method_5805());
        
        // Returning 0 makes the caller show the "No souls to harvest!" message and skip healing.
        if (targets.isEmpty()) {
            return 0;
        }
        
        int soulsHarvested = 0; // Count souls based on targets hit
        
        for (class_1309 target : targets) {
            // Each target takes 5.0 damage attributed to the player. The boolean result is
            // ignored, so the count below rises for every target in the list.
            target.method_5643(player.method_48923().method_48802(player), SWEEP_DAMAGE);
            
            // Wither at amplifier 1 for 100 ticks, with the player as the source.
            target.method_37222(new class_1293(class_1294.field_5920, WITHER_DURATION_BASE,
                    WITHER_AMPLIFIER), player);
            
            // When BLEED is null, targets get only the damage and wither.
            if (ThematicStatusEffects.BLEED != null) {
                target.method_37222(new class_1293(ThematicStatusEffects.BLEED,
                        BLEED_DURATION, 0), player);
            }
            
            // Visual soul effect on target
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_23114,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.2, 0.5, 0.2, 0.05);
                serverWorld.method_14199(class_2398.field_11251,
                        target.method_23317(), target.method_23318() + 0.5, target.method_23321(), 15, 0.2, 0.2, 0.2, 0.02);
            }
            soulsHarvested++; // Increment count based on hit targets
        }
        
        return soulsHarvested;
    }
    
    /**
     * The four rolls are independent, so one hit can trigger none or all of them, at 40%, 60%
     * (only when BLEED is non-null), 15% and 25%. Attackers that are not players skip them all and
     * go straight to the parent.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Execute thematic effects only when the attacker is a player
        if (attacker instanceof class_1657 player) {
            // Wither Chance
            if (random.nextFloat() < 0.4f) {
                // 50 ticks at amplifier 0, which is half the harvest's 100 ticks and one level
                // lower.
                int witherDuration = 50; // 2.5 seconds
                target.method_37222(new class_1293(class_1294.field_5920, witherDuration, 0), attacker);
                // Simple particle
                if (target.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11251,
                            target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.2, 0.3, 0.2, 0.02);
                }
            }
            
            // Bleed Chance (acts like a DoT)
            if (ThematicStatusEffects.BLEED != null && random.nextFloat() < 0.6f) {
                 // Half the 120 ticks that the harvest applies.
                 target.method_37222(new class_1293(ThematicStatusEffects.BLEED, 60, 0), attacker); // 3 seconds
                 // Blood particles
                 if (target.method_37908() instanceof class_3218 serverWorld) {
                     serverWorld.method_14199(class_2398.field_11209,
                             target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 5, 0.2, 0.3, 0.2, 0.05);
                 }
            }
            
            // Life Steal Chance
            if (random.nextFloat() < 0.15f) {
                // Apply the LIFE_STEAL effect briefly
                 player.method_6092(new class_1293(ThematicStatusEffects.LIFE_STEAL, 30 /* 1.5 seconds */, 0));
                 // Vampire burst particle
                 if (player.method_37908() instanceof class_3218 serverWorld) {
                     serverWorld.method_14199(class_2398.field_11201,
                             player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 1, 0.1, 0.1, 0.1, 0.02);
                 }
                 // Small local feedback message
                 player.method_7353(class_2561.method_43470("Soul absorbed!"), true);
            }
            
            // Area Attack Chance
            if (random.nextFloat() < 0.25f) {
                 // Runs with a 25% chance and hits at most one extra entity.
                 executeMiniSweep(player, target);
            }
        }
        
        return super.method_7873(stack, target, attacker);
    }
    
    /**
     * Searches a box around the primary target, grown by 1.5 on x and z and by 1 on y. It excludes
     * the player, the primary target and anything not alive, then deals 2.5 damage and 33 ticks of
     * wither to a single entity.
     */
    private void executeMiniSweep(class_1657 player, class_1309 primaryTarget) {
        class_1937 world = player.method_37908();
        class_238 sweepBox = primaryTarget.method_5829().method_1009(1.5, 1.0, 1.5);
        List<class_1309> secondaryTargets = world.method_8390(class_1309.class,
                sweepBox, entity -> entity != player && entity != primaryTarget && entity.method_5805());
        
        if (!secondaryTargets.isEmpty()) {
            // No distance sort is done here, so the entity picked follows the query's list order.
            class_1309 secondaryTarget = secondaryTargets.get(0);
            secondaryTarget.method_5643(player.method_48923().method_48802(player), 2.5f); // Secondary damage
            
            secondaryTarget.method_37222(new class_1293(class_1294.field_5920, 33, 0), player); // Secondary wither
            
            // Sweep particle
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11227,
                        secondaryTarget.method_23317(), secondaryTarget.method_23318() + 1.0, secondaryTarget.method_23321(), 
                        1, 0.0, 0.0, 0.0, 0.0); // Single particle burst
            }
            
            // Sweep sound
            world.method_43128(null, secondaryTarget.method_23317(), secondaryTarget.method_23318(), secondaryTarget.method_23321(),
                    class_3417.field_14706, class_3419.field_15248, 0.5f, 1.2f);
            
            player.method_7353(class_2561.method_43470("Sweep hit!"), true); // Add feedback
        }
    }
    
    /**
     * Acts only on the server, for a player with the item selected, on ticks where world time is a
     * multiple of 20. With the 30% roll, that averages one particle about every 3.3 seconds.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        
        // Simple passive effect
        if (selected && entity instanceof class_1657 player && world instanceof class_3218 serverWorld && world.method_8510() % 20 == 0) { // Check every second
            if (random.nextFloat() < 0.3f) { // Chance for ambient effect
                 // Each offset falls in [-0.25, 0.25), keeping the particle within a quarter block
                 // of the player on x and z.
                 double offsetX = (random.nextDouble() * 0.5 - 0.25);
                 double offsetZ = (random.nextDouble() * 0.5 - 0.25);
                 serverWorld.method_14199(class_2398.field_23114, 
                          player.method_23317() + offsetX, player.method_23318() + 0.5, player.method_23321() + offsetZ, 
                          1, 0.1, 0.1, 0.1, 0.01);
            }
        }
    }
    
    @Override
    public class_3414 getSoundEvent() {
        // Same sound event that the harvest plays on right-click.
        return class_3417.field_15163;
    }
}
