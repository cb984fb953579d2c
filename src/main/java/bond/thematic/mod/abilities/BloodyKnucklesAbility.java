package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.DefaultOptions;
import bond.thematic.api.ability.ThematicAbility;

/**
 * Passive: bare-handed hits may make the victim bleed, one roll in amplifier.
 */
public class BloodyKnucklesAbility extends ThematicAbility {
    public BloodyKnucklesAbility(AbilityCodec codec) {
        // Amplifier 4 means a bare-handed hit bleeds on one roll in four.
        super(codec, AbilityType.PASSIVE, new DefaultOptions.Builder().amplifier(4).build());
    }
}
