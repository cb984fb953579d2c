package bond.thematic.api.mixin.core;

import bond.thematic.api.ability.IRideableAbility;
import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.callbacks.FallCallback;
import bond.thematic.api.callbacks.ProjectileHitCallback;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.AbilityUtils;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.abilities.SnowImmunityAbility;
import bond.thematic.mod.abilities.WaterRunnerAbility;

import java.util.Arrays;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds ability- and effect-driven overrides to the entity base class. Every handler casts this to
 * the target type because the mixin class itself is never instantiated.
 */
@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Shadow public abstract float method_36454();

    @Shadow public abstract double method_23321();

    @Shadow public float field_6017;

    @Shadow public abstract double method_23318();

    @Shadow public abstract double method_23317();

    @Shadow public boolean field_5960;

    @Shadow public abstract class_1937 method_37908();

    @Shadow public abstract class_238 method_5829();

    @Shadow public abstract class_2338 method_24515();

    @Shadow public abstract void method_5783(class_3414 sound, float volume, float pitch);

    @Shadow @Final protected class_5819 field_5974;

    @Shadow public abstract class_243 method_19538();

    @Shadow public abstract void method_5814(double x, double y, double z);

    @Shadow public abstract class_243 method_18798();

    @Shadow public abstract void method_18799(class_243 velocity);

    @Shadow public abstract boolean method_5765();

    @Shadow public abstract class_1297 method_5854();

    @Shadow public abstract float method_5751();

    @Shadow public abstract double method_29241();

    @Shadow public abstract boolean method_5626(class_1297 passenger);

    @Shadow public abstract void method_5651(class_2487 nbt);

    /**
     * Cancelling at HEAD means the powder snow flag is never updated for a living entity that
     * holds the snow immunity ability. Other entities keep the vanilla behaviour.
     */
    @Inject(at = @At("HEAD"), method = "setInPowderSnow", cancellable = true)
    public void avoidPowderSnow(boolean inPowderSnow, CallbackInfo ci)
    {
        class_1297 entity = (class_1297) (Object) this;

        // Only the instanceof test on the looked-up ability matters. A null lookup fails it and
        // lets the vanilla call run.
        if(entity instanceof class_1309 living && (ThematicHelper.getAbility(living, "snow_immunity") instanceof SnowImmunityAbility immunityAbility)) {
            ci.cancel();
        }
    }
    
    @Inject(at = @At("HEAD"), method = "onLanding")
    public void thematic$fall(CallbackInfo ci) {
        // The fall event fires only when some fall distance has built up. Landing with a distance
        // of zero sends nothing.
        if(field_6017 > 0.0f) {
            FallCallback.EVENT.invoker().interact((class_1297)(Object) this);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBeHitByProjectile", cancellable = true)
    public void thematic$overrideProjectile(CallbackInfoReturnable<Boolean> cir) {
        class_1297 target = (class_1297)(Object)this;

        // If the callback returns true, the entity cannot be hit by projectiles. A false result
        // leaves the vanilla answer in place.
        if(ProjectileHitCallback.EVENT.invoker().interact(target)) {
            cir.setReturnValue(false);
        }
    }
    
    @Inject(at = @At("HEAD"), method = "isSneaking", cancellable = true)
    public void thematic$onSneak(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object) this;

        // The same MOTION check is repeated in all three sneak queries. This keeps an entity under
        // the effect reading as not sneaking, not sneaky and not in the sneaking pose together.
        // Changing only one of them would make them disagree.
        if(entity instanceof class_1309 living && living.method_6059(ThematicStatusEffects.MOTION)) {
            cir.setReturnValue(false);
        }
    }
    
    @Inject(at = @At("HEAD"), method = "isSneaky", cancellable = true)
    public void thematic$isSneaky(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object) this;

        if(entity instanceof class_1309 living && living.method_6059(ThematicStatusEffects.MOTION)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "isInSneakingPose", cancellable = true)
    public void thematic$isInSneakingPose(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object) this;

        if(entity instanceof class_1309 living && living.method_6059(ThematicStatusEffects.MOTION)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "couldAcceptPassenger", cancellable = true)
    public void thematic$couldAcceptPassenger(CallbackInfoReturnable<Boolean> cir) {
        // Every entity reports that it can accept a passenger, whatever the vanilla rules say.
        cir.setReturnValue(true);
    }

    @Inject(at = @At("HEAD"), method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V", cancellable = true)
    protected void thematic$updatePassengerPosition(class_1297 passenger, class_1297.class_4738 positionUpdater, CallbackInfo ci) {
        // Only passengers riding this entity with latch active are handled here. Any other
        // passenger falls through to vanilla positioning.
        if (this.method_5626(passenger)) {
            if (passenger instanceof class_1309 livingEntity) {
                if(AbilityUtils.isActive(livingEntity, "latch")) {
                    double passengerY = this.method_23318() + 0.5;
                    // Adding 180 degrees to the yaw places the passenger behind the vehicle. For
                    // example, yaw 0 gives yawRadians = pi, so x = -sin(pi)*1.15 ≈ 0 and z =
                    // cos(pi)*1.15 = -1.15. That puts the passenger 1.15 blocks back and 0.5 above
                    // the vehicle's Y.
                    float yawRadians = (float) Math.toRadians(this.method_36454() + 180.0f);
                    double modifiedDistance = 1.15F;
                    double x = -Math.sin(yawRadians) * modifiedDistance;
                    double z = Math.cos(yawRadians) * modifiedDistance;
                    positionUpdater.accept(passenger, this.method_23317() + x, passengerY, this.method_23321() + z);
                    // Cancelling stops the vanilla update from overwriting the latch position.
                    ci.cancel();
                }
            }
        }
    }
    
    /**
     * Injected at RETURN, so it can only turn the vanilla result into true. It never clears an
     * existing no-gravity result.
     */
    @Inject(at = @At("RETURN"), method = "hasNoGravity", cancellable = true)
    public void thematic$noGravity(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object) this;
        if(entity instanceof class_1657 playerEntity) {
            // Gravity is switched off only when the climbing entry equals the stored NBT byte
            // constant. A missing entry leaves gravity untouched.
            if(AbilityUtils.data(playerEntity).get("climbing") != null && AbilityUtils.data(playerEntity).get("climbing").equals(class_2481.field_21027)) {
                cir.setReturnValue(true);
            }
        }
    }
    /**
     * Overrides the movement of living entities using quantum tunneling.
     *
     * @param movementType The type of movement being performed
     * @param movement The movement vector
     * @param info The callback info
     */
    @Inject(at = @At("HEAD"), method = "move", cancellable = true)
    public void overrideMovement(class_1313 movementType, class_243 movement, CallbackInfo info) {
        class_1297 entity = (class_1297)(Object) this;
        if (!(entity instanceof class_1309)) {
            return;
        }

        class_1309 living = (class_1309) entity;
        // Tunneling replaces normal movement only while intangibility is inactive. With both
        // active, the vanilla move runs.
        boolean isQuantumTunneling = AbilityUtils.isActive(living, "quantum_tunneling");
        boolean isFullIntangibility = AbilityUtils.isActive(living, "intangibility");


        // Check if we have the quantum tunneling ability
        if (isQuantumTunneling && !isFullIntangibility) {
            // Handle quantum tunneling movement
            handleQuantumTunnelingMovement(living, movement, movementType);

            // Cancel the original movement to prevent normal behavior
            info.cancel();
        } else if (isFullIntangibility && isCollidingWithRestrictedBlocks(living)) {
            // We're using the existing intangibility ability, just pass through

        }

    }
    
    /**
     * Handles super speed auto-climbing functionality.
     * Steps the entity up when its movement crosses into another block.
     * 
     * @param living The living entity in super speed
     * @param movement The movement vector
     */
    @Unique
    private void handleSuperSpeedAutoClimb(class_1309 living, class_243 movement) {
        // Only apply auto-climbing if the entity is moving horizontally
        if (Math.abs(movement.field_1352) < 0.01 && Math.abs(movement.field_1350) < 0.01) {
            // Horizontal movement under 0.01 on both axes counts as standing still, so no climb is
            // attempted.
            return;
        }
        
        // Get current position and calculate next position
        class_243 currentPos = living.method_19538();
        class_243 nextPos = currentPos.method_1031(movement.field_1352, 0, movement.field_1350);
        
        // Get block positions
        class_2338 currentBlock = class_2338.method_49638(currentPos);
        class_2338 nextBlock = class_2338.method_49638(nextPos);
        
        if (currentBlock.equals(nextBlock)) {
            // A climb is considered only when the horizontal step crosses into a different block.
            return; // Still inside the same block
        }
        
        class_1937 world = living.method_37908();
        
        // Check if we can step up (similar to stepping over blocks)
        for (int i = 1; i <= 2; i++) { // Allow stepping up 2 blocks
            // Tries one and then two blocks above the next block. Each candidate needs air both at
            // that position and directly above it, giving two blocks of headroom.
            class_2338 upPos = nextBlock.method_10086(i);
            if (world.method_8320(upPos).method_26215() && 
                world.method_8320(upPos.method_10084()).method_26215()) {
                
                // Calculate the step height
                double stepHeight = upPos.method_10264() - currentPos.field_1351;
                if (stepHeight > 0) {
                    // Move up to the step
                    living.method_5814(nextPos.field_1352, upPos.method_10264(), nextPos.field_1350);
                    
                    // Apply forward momentum
                    living.method_18800(movement.field_1352, 0, movement.field_1350);
                    
                    // Reset fall distance
                    living.field_6017 = 0;
                    
                    return;
                }
            }
        }
    }
    
    /**
     * Handles movement when the entity has quantum tunneling ability.
     * This allows the entity to move through walls and floors to reach valid positions.
     */
    private void handleQuantumTunnelingMovement(class_1309 living, class_243 movement, class_1313 movementType) {
        // This movement type is dropped without moving the entity
        if (movementType == class_1313.field_6310) {
            // The caller still cancels the move, so the entity stays in place for this movement
            // type.
            return;
        }
        
        // Calculate the destination position
        class_243 currentPos = living.method_19538();
        // The destination is snapped to the ground afterwards, so the vertical part of the
        // movement is discarded.
        class_243 destinationPos = currentPos.method_1019(movement);
        
        // Find the ground below the destination
        double groundLevel = findGroundLevel(living, destinationPos.field_1352, destinationPos.field_1350);
        
        // Adjust destination to ground level
        destinationPos = new class_243(destinationPos.field_1352, groundLevel, destinationPos.field_1350);
        
        // Check if the destination is valid (not inside a restricted block)
        boolean validPosition = !isCollidingWithRestrictedBlocks(living, destinationPos);
        
        // An invalid destination leaves the entity where it was. The vanilla move has already been
        // cancelled, so the entity does not move this tick.
        if (validPosition) {
            // Teleport to destination
            living.method_5814(destinationPos.field_1352, destinationPos.field_1351, destinationPos.field_1350);
            
            // Apply the horizontal component of movement
            living.method_18800(movement.field_1352, 0, movement.field_1350);
            living.field_6017 = 0; // Reset fall distance
            
            // Handle player-specific stuff
            if (living instanceof class_1657 player) {
                player.method_24830(true);
            }
        }
    }
    
    /**
     * Finds the ground level below the given position.
     */
    private double findGroundLevel(class_1309 living, double x, double z) {
        class_1937 world = living.method_37908();
        // The search starts at the entity's current Y, not at the destination's. Ground higher
        // than the entity is never found, so tunneling only ever lands level with or below the
        // entity.
        class_2338 pos = class_2338.method_49637(x, living.method_23318(), z);
        
        // Search downward for the first solid ground
        for (int y = pos.method_10264(); y >= world.method_31607(); y--) {
            class_2338 checkPos = new class_2338(pos.method_10263(), y, pos.method_10260());
            class_2680 state = world.method_8320(checkPos);
            
            // If we found a non-air block with collision, return the position on top of it
            if (!state.method_26215() && !state.method_26220(world, checkPos).method_1110()) {
                // Air blocks and blocks with an empty collision shape are skipped. For example, a
                // solid block at y 63 gives a landing height of 64.0.
                return y + 1.0; // Return the position on top of the block
            }
        }
        
        // If we couldn't find ground, return the original Y
        return living.method_23318();
    }
    
    /**
     * Checks if the entity collides with any restricted blocks at its current position.
     */
    private boolean isCollidingWithRestrictedBlocks(class_1309 living) {
        // Tests against the entity's current position rather than a moved one.
        return isCollidingWithRestrictedBlocks(living, living.method_19538());
    }
    
    /**
     * Checks if the entity would collide with any restricted blocks at the given position.
     */
    private boolean isCollidingWithRestrictedBlocks(class_1309 living, class_243 position) {
        // The box is shifted by the offset from the current position to the target position. It is
        // then grown by 0.1 on every side, so merely touching a restricted block counts as a
        // collision.
        class_238 boundingBox = living.method_5829()
            .method_989(position.field_1352 - living.method_23317(), 
                       position.field_1351 - living.method_23318(), 
                       position.field_1350 - living.method_23321())
            .method_1014(0.1); // Add a small buffer
        
        // The list is re-read on every check, so config changes apply straight away.
        String[] restrictedBlocks = getRestrictedBlocks();
        
        // Check all blocks the bounding box intersects with
        return living.method_37908().method_29546(boundingBox)
            .anyMatch(state -> Arrays.asList(restrictedBlocks)
                .contains(class_7923.field_41175.method_10221(state.method_26204()).toString()));
    }
    
    /**
     * Gets the list of restricted block identifiers.
     */
    private String[] getRestrictedBlocks() {
        // A null config, or any exception while reading it, falls back to the built-in list.
        // Blocks are matched by their full registry id string.
        try {
            if (Thematic.config != null) {
                return Thematic.config.intangibilityBlocks();
            }
        } catch (Exception e) {
            // Fall back to the defaults below
        }
        
        // Default restricted blocks if config is unavailable
        return new String[] {
            "minecraft:bedrock",
            "minecraft:barrier",
            "minecraft:structure_void",
            "minecraft:command_block",
            "minecraft:chain_command_block",
            "minecraft:repeating_command_block",
            "minecraft:structure_block"
        };
    }

    @Inject(at = @At("HEAD"), method = "getVehicle", cancellable = true)
    public void addTargetVehicle(CallbackInfoReturnable<class_1297> cir)
    {
        class_1297 entity = (class_1297) (Object) this;
        if(entity instanceof class_1309 living)
        {
            ThematicArmor armor = ThematicHelper.getArmor(living);
            // Entities without Thematic armor, or whose armor stack is missing or empty, keep the
            // vanilla vehicle.
            if(armor == null) return;

            if(ThematicHelper.getArmorStack(living) == null || ThematicHelper.getArmorStack(living).method_7960()) return;
            // The first active rideable ability with a non-null target wins. That target is
            // reported as the vehicle.
            for(ThematicAbility ability : armor.getAbilities()) {
                if((living.method_49694() != null) && ability instanceof IRideableAbility) {
                    if(AbilityUtils.isActive(living, ability.getId()) && ability.hasTarget(living) && ability.getTarget(living) != null)
                    {
                        cir.setReturnValue(ability.getTarget(living));
                        return;
                    }
                }
            }
        }
    }
    
    @Inject(at = @At("HEAD"), method = "updateWaterState", cancellable = true)
    protected void updateWaterState(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        // While running on water is possible, the water state update reports false and skips the
        // vanilla update.
        if(entity instanceof class_1309 living && WaterRunnerAbility.canRunOnWater(living)) {
            cir.setReturnValue(false);
        }
    }
    
    @Inject(at = @At("HEAD"), method = "getSwimHeight", cancellable = true)
    public void getSwimHeight(CallbackInfoReturnable<Double> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if(entity instanceof class_1309 living && WaterRunnerAbility.canRunOnWater(living)) {
            // The swim height is replaced by the value from this shadowed method whenever running
            // on water applies.
            cir.setReturnValue((double) method_5751());
        }
    }
    
    @Inject(at = @At("HEAD"), method = "isTouchingWater", cancellable = true)
    public void isTouchingWater(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if(entity instanceof class_1309 living && WaterRunnerAbility.canRunOnWater(living)) {
            // Reporting no water contact keeps the entity from being treated as in water while it
            // runs across the surface.
            cir.setReturnValue(false);
        }
    }

}
