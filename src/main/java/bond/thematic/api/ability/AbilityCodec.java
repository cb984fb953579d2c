/*
 * Describes one ability entry as decoded by CODEC. Only identifier is required: a missing keybind
 * becomes "default", and missing options or assets become fresh empty instances, so decoding
 * without them still yields usable objects.
 */
package bond.thematic.api.ability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record AbilityCodec(String identifier, String keybind, AbilityOptions options, AbilityAssets assets) {

    public static final Codec<AbilityCodec> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    Codec.STRING.fieldOf("identifier").forGetter(ability -> ability.identifier),
                    Codec.STRING.optionalFieldOf("keybind", "default").forGetter(ability -> ability.keybind),
                    AbilityOptions.CODEC.optionalFieldOf("options", new AbilityOptions()).forGetter(ability -> ability.options),
                    AbilityAssets.CODEC.optionalFieldOf("assets", new AbilityAssets()).forGetter(ability -> ability.assets)
            )
            .apply(instance, AbilityCodec::new)
    );
}
