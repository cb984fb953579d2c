// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod names, registered.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11209 = register("damage_indicator");
    public static final class_2400 field_11227 = register("sweep_attack");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_23114 = register("soul");

    private class_2398() {
    }

    private static class_2400 register(String id) {
        // All get alwaysShow false here, while Minecraft gives some true.
        return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false));
    }
}
