/*
 * Holds the optional texture, model, animation, sound and particle references of an ability,
 * decoded by CODEC as the assets part of an AbilityCodec entry. Absent values are stored as
 * sentinels: the string "null", or a class_2960 built from an empty string. Each getter turns a
 * sentinel back into a Java null, so callers only test for null. Texture and model can be replaced
 * after construction; the other fields are fixed.
 */
package bond.thematic.api.ability;

import bond.thematic.api.registries.particle.ThematicParticleTypes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class AbilityAssets {
    /**
     * All five keys are optional and default to the same sentinels the no-argument constructor
     * uses. Encoding reads the raw fields, so an absent texture is written back out as the string
     * "null".
     */
    public static final Codec<AbilityAssets> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    Codec.STRING.optionalFieldOf("texture", "null").forGetter(assets -> assets.texture),
                    Codec.STRING.optionalFieldOf("model", "null").forGetter(assets -> assets.model),
                    Codec.STRING.optionalFieldOf("anim", "null").forGetter(assets -> assets.anim),
                    class_2960.field_25139.optionalFieldOf("sound", new class_2960("")).forGetter(assets -> assets.sound),
                    Codec.STRING.optionalFieldOf("particle", "null").forGetter(assets -> assets.particle)
            )
            .apply(instance, (texture, model, anim, sound, particle) -> new AbilityAssets(
                    texture,
                    model,
                    anim,
                    sound,
                    particle
            ))
    );

    /**
     * Texture and model are not final because setTexture and setModel may replace them after
     * decoding.
     */
    private String texture;
    private String model;
    private final String anim;
    private final class_2960 sound;
    private final String particle;

    public AbilityAssets(){
        this.texture = "null";
        this.model = "null";
        this.anim = "null";
        this.sound = new class_2960("");
        this.particle = "null";
    }

    public AbilityAssets(String texture, String model, String anim, class_2960 sound, String particleEffect) {
        this.texture = (texture != null ? texture : "null");
        this.model = (model != null ? model : "null");
        this.anim = (anim != null ? anim : "null");
        this.sound = (sound != null ? sound : new class_2960(""));
        // The particle argument is stored as given; a null here still reads back as null from
        // particle().
        this.particle = particleEffect;
    }

    public String texture() {
        return "null".equals(this.texture) ? null : this.texture;
    }

    public String model() {
        return "null".equals(this.model) ? null : this.model;
    }

    public String anim() {
        return "null".equals(this.anim) ? null : this.anim;
    }

    public class_2960 sound() {
        return new class_2960("").equals(sound) ? null : this.sound;
    }

    /**
     * Looks up the raw sound field in class_7923.field_41172, sentinel included, rather than going
     * through sound().
     */
    public class_3414 convertedSound() {
        return class_7923.field_41172.method_10223(sound);
    }

    public String particle() {
        return "null".equals(this.particle) ? null : this.particle;
    }

    public class_2394 particleEffect() {
        return ThematicParticleTypes.CRY;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
