package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.ITickableAbility;
import bond.thematic.api.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

/**
 * Toggle: ticked from the dispatcher's tickable list, which lets its own cooldown run every tick
 * while other cooldowns are slowed.
 */
public class SpeedForceAbility extends ThematicAbility implements ITickableAbility {
    public SpeedForceAbility(AbilityCodec codec) {
        // Shares the common toggle cooldown of 100 ticks.
        super(codec, AbilityType.TOGGLE, AbilityRegistry.toggleDefaults());
    }

    @Override
    public void onTick(@NotNull class_1657 player, @NotNull class_1799 stack, boolean tickCooldown) {
        // tickCooldown is passed on unchanged, so the dispatcher alone decides whether this
        // ability's cooldown advances this tick.
        tick(player, stack, tickCooldown);
    }
}
