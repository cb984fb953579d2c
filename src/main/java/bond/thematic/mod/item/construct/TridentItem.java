/*
 * Implements a trident that is held and then released. Right-click starts a use lasting up to
 * 72000 ticks, and releasing after at least 10 ticks either throws an EntityTrident carrying the
 * stack or, with Riptide, pushes the player along their view. Release recomputes the Riptide level
 * and repeats the method_5721 check, so a Riptide launch is cancelled when that check fails at
 * release. Hits cost 1 durability and mining a block with non-zero hardness costs 2, each breaking
 * toward the main hand.
 */
package bond.thematic.mod.item.construct;

import bond.thematic.api.registries.item.construct.BladeConstructItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

public class TridentItem extends BladeConstructItem {


    public TridentItem(FabricItemSettings settings, class_2960 id, int powerCost, int maxDurability, float attackDamage, float attackSpeed, float knockback) {
        super(settings, id, powerCost, maxDurability, attackDamage, attackSpeed, knockback);
    }

    /**
     * Blocks can be broken with it only when method_7337 on the miner is false.
     */
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Release subtracts the remaining ticks from this value to get how long the use was held.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Use starts when Riptide is absent or when method_5721 holds for the user. Otherwise the
        // hand is not set to using and release never runs.
        if (class_1890.method_8225(class_1893.field_9104, itemStack) <= 0 || user.method_5721()) {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        } else {
            return class_1271.method_22431(itemStack);
        }


    }

    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            // For example, 71985 remaining gives 72000 − 71985 = 15 held ticks, enough to act.
            // Anything under 10 returns with no effect.
            int useTicks = this.method_7881(stack) - remainingUseTicks;
            if (useTicks < 10) {
                return;
            }

            int riptideLevel = class_1890.method_8225(class_1893.field_9104, stack);
            // Riptide only works in water or rain
            if (riptideLevel > 0 && !user.method_5721()) {
                return;
            }
            if (riptideLevel <= 0) {
                if (!world.field_9236) {
                    // One durability per throw, charged on the server before the projectile is
                    // built.
                    stack.method_7956(1, playerEntity, (player) -> {
                        player.method_20236(user.method_6058());
                    });

                    EntityTrident tridentEntity = new EntityTrident(world, playerEntity, stack);
                    tridentEntity.setStack(stack);
                    tridentEntity.method_7432(playerEntity);
                    tridentEntity.method_5814(playerEntity.method_23317(), playerEntity.method_23320() - 0.1, playerEntity.method_23321());
                    // Throw speed is 2.5 + 0.5 per Riptide level, so 2.5 here, however long the
                    // use was held.
                    tridentEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 2.5F + riptideLevel * 0.5F, 1.0F);
                    if (playerEntity.method_31549().field_7477) {
                        tridentEntity.field_7572 = class_1665.class_1666.field_7594;
                    }

                    world.method_8649(tridentEntity);

                    world.method_43129(null, tridentEntity, class_3417.field_15001, class_3419.field_15248, 1.0F, 1.0F);
                    if (!playerEntity.method_31549().field_7477) {
                        playerEntity.method_31548().method_7378(stack);
                    }
                }
                // The stat and the 20-tick cooldown run on both sides, outside the server-only
                // block.
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
                playerEntity.method_7357().method_7906(this, 20);

            } else {
                // strength = 3 × (1 + level) / 4, so level 1 gives 1.5 and level 3 gives 3.0.
                float strength = 3.0F * ((1.0F + riptideLevel) / 4.0F);
                float pitchSin = class_3532.method_15374(playerEntity.method_36455() * 0.017453292F);
                float pitchCos = class_3532.method_15362(playerEntity.method_36455() * 0.017453292F);
                float yawSin = class_3532.method_15374(playerEntity.method_36454() * 0.017453292F);
                float yawCos = class_3532.method_15362(playerEntity.method_36454() * 0.017453292F);
                // After dividing x and z by horizontalLength, horizontal speed equals strength
                // whatever the pitch. For level 1 at pitch 0 and yaw 0, the push is (0, 0, 1.5).
                float horizontalX = yawSin * pitchCos;
                float horizontalZ = yawCos * pitchCos;
                double horizontalLength = Math.sqrt(horizontalX * horizontalX + horizontalZ * horizontalZ);
                double velocityY = -(double)pitchSin * strength;
                double velocityX = -(double)horizontalX * strength;
                double velocityZ = (double)horizontalZ * strength;
                playerEntity.method_5762(velocityX / horizontalLength, velocityY, velocityZ / horizontalLength);
                world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14717, class_3419.field_15248, 1.0F, 1.0F);
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
                // The cooldown grows with level, so level 3 gives 20 × 4 = 80 ticks.
                playerEntity.method_7357().method_7906(this, 20 * (1 + riptideLevel));

            }


        }
    }

    /**
     * Called when an entity is hit with this item.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, (entity) -> {
            entity.method_20235(class_1304.field_6173);
        });
        return super.method_7873(stack, target, attacker);
    }

    /**
     * Called after a block is mined with this item.
     */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Blocks with zero hardness cost no durability. The method returns true either way.
        if (state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(2, miner, (entity) -> {
                entity.method_20235(class_1304.field_6173);
            });
        }

        return true;
    }

    public int method_7837() {
        return 1;
    }

    /**
     * Returns false for every pair of stacks, whatever the ingredient.
     */
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

}
