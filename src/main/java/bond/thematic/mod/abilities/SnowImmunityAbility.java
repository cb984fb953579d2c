package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.DefaultOptions;
import bond.thematic.api.ability.ThematicAbility;

/**
 * Passive: its wearer never sinks into powder snow (see EntityMixin).
 */
public class SnowImmunityAbility extends ThematicAbility {
    public SnowImmunityAbility(AbilityCodec codec) {
        // Only default options. Nothing here is ticked or toggled.
        super(codec, AbilityType.PASSIVE, new DefaultOptions.Builder().build());
    }
}
