// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod names, registered.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5899 = register("poison");
    public static final class_1291 field_5909 = register("slowness");
    public static final class_1291 field_5911 = register("weakness");
    public static final class_1291 field_5916 = register("nausea");
    public static final class_1291 field_5920 = register("wither");

    private static class_1291 register(String id) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), new class_1291());
    }
}
