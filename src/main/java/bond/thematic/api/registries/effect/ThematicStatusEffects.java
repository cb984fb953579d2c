/*
 * Creates the mod's status effects as static constants when the class initialises. Calling
 * register() puts each one into class_7923.field_41174 under a thematic id. Because the class
 * extends class_1294, the game's own effects can also be reached through this class.
 */
package bond.thematic.api.registries.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

/**
 * The mod's status effects; extends the game's so its effects are reached through here too.
 */
public class ThematicStatusEffects extends class_1294 {
    /**
     * Each constant takes a class_4081 category and a colour. Its id comes only from register(),
     * so a new effect needs a line in both places.
     */
    public static final class_1291 SPEED_STUN = effect(class_4081.field_18272, 0x6B8E9F);
    public static final class_1291 LIFE_STEAL = effect(class_4081.field_18271, 0x8A0303);
    public static final class_1291 DEADLY = effect(class_4081.field_18272, 0x1A1A1A);
    public static final class_1291 BLEED = effect(class_4081.field_18272, 0xB00000);
    public static final class_1291 STAGGER = effect(class_4081.field_18272, 0x8B7D6B);
    public static final class_1291 CONFUSION = effect(class_4081.field_18272, 0x7E57C2);
    public static final class_1291 STUN = effect(class_4081.field_18272, 0xFFF59D);
    public static final class_1291 SHOCK = effect(class_4081.field_18272, 0x4FC3F7);
    public static final class_1291 MOTION = effect(class_4081.field_18271, 0x80DEEA);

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

    /**
     * Each call makes a new anonymous subclass instance with no overrides.
     */
    private static class_1291 effect(class_4081 category, int color) {
        return new class_1291(category, color) {
        };
    }

    /**
     * Ids take the form thematic:<path>; e.g. STUN is registered as thematic:stun.
     */
    private static void register(String path, class_1291 effect) {
        class_2378.method_10230(class_7923.field_41174, new class_2960("thematic", path), effect);
    }
}
