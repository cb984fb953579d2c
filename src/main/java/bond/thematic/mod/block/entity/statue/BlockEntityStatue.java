/*
 * Abstract GeckoLib-animatable base for statue block entities, holding an animation cache and an
 * optional block identifier supplied by subclasses. Both constructors register the instance as a
 * synced animatable; only the four-argument one sets the identifier.
 */
package bond.thematic.mod.block.entity.statue;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class BlockEntityStatue extends class_2586 implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private class_2960 blockIdentifier;

    public BlockEntityStatue(class_2591<? extends BlockEntityStatue> statue, class_2338 pos, class_2680 state) {
        super(statue, pos, state);
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    public BlockEntityStatue(class_2591<? extends BlockEntityStatue> statue, class_2338 pos, class_2680 state, class_2960 blockIdentifier) {
        super(statue, pos, state);
        this.blockIdentifier = blockIdentifier;
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * No controllers are added, so no animation is driven from this class.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Null when the three-argument constructor was used, since nothing else assigns the field.
     */
    public class_2960 getBlockIdentifier() {
        return blockIdentifier;
    }
}
