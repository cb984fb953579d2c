/*
 * Makes a mob that stores an "ownerUUID" NBT string in its persistent data behave as a summon. It
 * refuses to target that owner, takes on the owner's current target every tick, and drops no loot
 * on death. All three hooks read the same "ownerUUID" entry, and only its string form counts.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.ability.PersistentDataComponent;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2519;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin {

    /**
     * Invoked from the tick hook to hand the owner's current target to this mob.
     */
    @Shadow
    public abstract void method_5980(@Nullable class_1309 target);

    @Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
    private void thematic$onSetTarget(class_1309 target, CallbackInfo ci) {
        class_1308 self = (class_1308)(Object)this;
        
        // Prevent entity from targeting its owner
        if (target == null) return;
        
        // Make sure EntityComponents is initialized
        if (EntityComponents.PERSISTENT_DATA_COMPONENT != null) {
            PersistentDataComponent persistentDataComponent = EntityComponents.PERSISTENT_DATA_COMPONENT.get(self);
      
            if(persistentDataComponent != null) {
                Object ownerUuid = persistentDataComponent.get("ownerUUID");
                // A string-to-string comparison, so the stored UUID must use the same text form as
                // the target's own UUID string; a missing or non-string entry leaves targeting
                // unchanged.
                if (ownerUuid instanceof class_2519 nbtString && target.method_5845().equals(nbtString.method_10714())) {
                    ci.cancel(); // Cancel if target is the owner
                }
            }
        }
    }

    /**
     * Hooked at RETURN so it runs after the mob's normal tick and overrides any target its own AI
     * chose that tick.
     */
    @Inject(method = "tick", at = @At("RETURN"))
    public void thematic$tick(CallbackInfo ci) {
        class_1308 self = (class_1308)(Object)this;
        
        // Make sure EntityComponents is initialized
        if (EntityComponents.PERSISTENT_DATA_COMPONENT != null) {
            var summonComponent = EntityComponents.PERSISTENT_DATA_COMPONENT.get(self);
            if(summonComponent != null) {
                var uuid = summonComponent.get("ownerUUID");
                if(uuid instanceof class_2519 nbtString) {
                    // UUID.fromString throws if the stored text is not a valid UUID; a null result
                    // (owner not found in this world) leaves the target alone.
                    class_1657 owner = self.method_37908().method_18470(UUID.fromString(nbtString.method_10714()));
                    if(owner != null) {
                        var target = EntityComponents.TARGET.get(owner).getTarget(self.method_37908());
                        // A null or non-living target is skipped, so the mob keeps its previous
                        // target.
                        if(target instanceof class_1309 livingEntity) {
                            method_5980(livingEntity);
                        }
                    }
                }
            }
        }
    }
    
    @Inject(method = "dropLoot", at = @At("HEAD"), cancellable = true)
    public void thematic$removeDrops(class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        class_1308 self = (class_1308)(Object)this;
        
        var summonComponent = EntityComponents.PERSISTENT_DATA_COMPONENT.get(self);
        if(summonComponent != null) {
            var uuid = summonComponent.get("ownerUUID");
            // Only the presence of a string owner entry matters here; the owner need not be
            // online.
            if(uuid instanceof class_2519) {
                ci.cancel();
            }
        }
    }
}
