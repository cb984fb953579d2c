package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.util.AbilityUtils;

import net.minecraft.class_1309;

/**
 * Toggle: while on, its wearer runs across water instead of swimming (see EntityMixin).
 */
public class WaterRunnerAbility extends ThematicAbility {
    public WaterRunnerAbility(AbilityCodec codec) {
        super(codec, AbilityType.TOGGLE, AbilityRegistry.toggleDefaults());
    }

    public static boolean canRunOnWater(class_1309 entity) {
        // The id must match the one registered in AbilityRegistry, or this is never true.
        return AbilityUtils.isActive(entity, "water_runner");
    }
}
