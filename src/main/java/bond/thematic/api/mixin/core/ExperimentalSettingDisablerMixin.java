package bond.thematic.api.mixin.core;

import net.minecraft.class_34;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to disable experimental settings warnings.
 */
@Mixin(class_34.class)
public abstract class ExperimentalSettingDisablerMixin {
    
    /**
     * Inject into the isExperimental() method of class_34
     * Always return false to prevent experimental settings warnings
     */
    @Inject(method = "isExperimental", at = @At("RETURN"), cancellable = true)
    public void thematic$isExperimental(CallbackInfoReturnable<Boolean> cir) {
        // Always set to false to prevent experimental settings warnings
        cir.setReturnValue(false);
    }
}
