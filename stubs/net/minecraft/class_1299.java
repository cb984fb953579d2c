// Stand-in for Minecraft's EntityType: makes entities of one kind.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6087 = class_2378.method_10230(class_7923.field_41177, new class_2960("dolphin"), new class_1299<>(class_1308::new));
    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory) {
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
