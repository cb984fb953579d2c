// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod names, registered.
package net.minecraft;

/**
 * Only these five effects are registered; the game's class registers every vanilla effect.
 */
public class class_1294 {
    public static final class_1291 field_5899 = register("poison", 0x4E9331);
    public static final class_1291 field_5909 = register("slowness", 0x5A6C81);
    public static final class_1291 field_5911 = register("weakness", 0x484D48);
    public static final class_1291 field_5916 = register("nausea", 0x551D4A);
    public static final class_1291 field_5920 = register("wither", 0x352A27);

    private static class_1291 register(String id, int color) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), new class_1291(class_4081.field_18272, color));
    }
}
