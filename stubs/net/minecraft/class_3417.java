// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, registered.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14706 = register("entity.player.attack.sweep");
    public static final class_3414 field_14717 = register("item.trident.riptide_3");
    public static final class_3414 field_14914 = register("entity.player.attack.nodamage");
    public static final class_3414 field_15001 = register("item.trident.throw");
    public static final class_3414 field_15163 = register("entity.wither.ambient");

    private class_3417() {
    }

    private static class_3414 register(String id) {
        class_2960 identifier = new class_2960(id);
        return class_2378.method_10230(class_7923.field_41172, identifier, new class_3414(identifier));
    }
}
