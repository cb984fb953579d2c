package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.DefaultOptions;
import bond.thematic.api.ability.ThematicAbility;

/**
 * Passive: arrow hits may slow and poison the victim, one roll in amplifier.
 */
public class WeightedArrowsAbility extends ThematicAbility {
    public WeightedArrowsAbility(AbilityCodec codec) {
        // Amplifier 4 gives each arrow hit one chance in four to slow and poison.
        super(codec, AbilityType.PASSIVE, new DefaultOptions.Builder().amplifier(4).build());
    }
}
