/*
 * Gives the ghostbusters block's item a GeckoLib renderer. The item registers itself as a synced
 * singleton animatable, keeps its animation cache, and supplies a render provider whose renderer
 * is made on first use with GhostbustersItemModel.
 */
package bond.thematic.mod.block.item;

import bond.thematic.mod.block.item.model.GhostbustersItemModel;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The ghostbusters block's item, drawn with its own animated model.
 */
public class BlockItemGhostbusters extends class_1747 implements GeoItem {
    /**
     * Per-item animation state, which GeckoLib reads through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Made once from this item and returned by getRenderProvider.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public BlockItemGhostbusters(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private GeoItemRenderer<BlockItemGhostbusters> renderer;

            @Override
            public class_756 getCustomRenderer() {
                // Built on the first request and reused afterwards, so the model is only created
                // when something asks to draw the item.
                if (renderer == null) {
                    renderer = new GeoItemRenderer<>(new GhostbustersItemModel());
                }
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }

    /**
     * No controllers are added, so no animations run for this item.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
