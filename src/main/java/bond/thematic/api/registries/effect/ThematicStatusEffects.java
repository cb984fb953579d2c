package bond.thematic.api.registries.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's status effects; extends the game's so its effects are reached through here too.
 */
public class ThematicStatusEffects extends class_1294 {
    public static final class_1291 SPEED_STUN = new class_1291();
    public static final class_1291 LIFE_STEAL = new class_1291();
    public static final class_1291 DEADLY = new class_1291();
    public static final class_1291 BLEED = new class_1291();
    public static final class_1291 STAGGER = new class_1291();
    public static final class_1291 CONFUSION = new class_1291();
    public static final class_1291 STUN = new class_1291();
    public static final class_1291 SHOCK = new class_1291();
    public static final class_1291 MOTION = new class_1291();

    public static void register() {
        register("speed_stun", SPEED_STUN);
        register("life_steal", LIFE_STEAL);
        register("deadly", DEADLY);
        register("bleed", BLEED);
        register("stagger", STAGGER);
        register("confusion", CONFUSION);
        register("stun", STUN);
        register("shock", SHOCK);
        register("motion", MOTION);
    }

    private static void register(String path, class_1291 effect) {
        class_2378.method_10230(class_7923.field_41174, new class_2960("thematic", path), effect);
    }
}
