/*
 * Backs the gadget bench block with a container block entity that keeps no items of its own and
 * whose menu is a GadgetBenchScreenHandler. Before the menu may be used, method_5443 requires an
 * attached world, requires that this object is still the block entity at its position, requires
 * the "select_gadget" ability, and then checks distance. The GeckoLib cache and a controller whose
 * handler always returns STOP let the block be rendered as an animatable that never plays an
 * animation.
 */
package bond.thematic.mod.block.entity;

import bond.thematic.api.util.AbilityUtils;
import bond.thematic.mod.screen.handler.GadgetBenchScreenHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlockEntityGadgetBench extends class_2621 implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    public BlockEntityGadgetBench(class_2338 pos, class_2680 state) {
        super(ThematicBlockEntities.GADGET_BENCH_ENTITY, pos, state);
    }

    @Override
    public boolean method_11004(int type, int data) {
        return super.method_11004(type, data);
    }

    /**
     * Zero slots: nothing is stored inside the bench.
     */
    public int method_5439() {
        return 0;
    }
    public boolean method_5443(class_1657 player) {
        if (this.field_11863 == null) {
            return false;
        } else if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        }
        if(!AbilityUtils.hasAbility(player, "select_gadget")) return false;
        // The 64.0 limit applies to squared distance from the block's centre, so a player 8 blocks
        // away (64) may still use it and one 9 blocks away (81) may not.
        return !(player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) > 64.0D);
    }

    protected class_2371<class_1799> method_11282() {
        return null;
    }

    protected void method_11281(class_2371<class_1799> list) {
    }

    protected class_2561 method_17823() {
        return class_2561.method_43471("container.gadget_bench");
    }

    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new GadgetBenchScreenHandler(syncId, playerInventory);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, state -> PlayState.STOP));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
