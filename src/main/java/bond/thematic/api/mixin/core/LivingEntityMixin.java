package bond.thematic.api.mixin.core;

import bond.thematic.api.mixin.duck.ThematicLivingEntity;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Gives every living entity the thematic$canHit check.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ThematicLivingEntity {
}
