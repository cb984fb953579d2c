// Stand-in for Minecraft's EntityType: makes entities of one kind with one size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Registered as dolphin but built as a plain class_1308 with the default 0.6 by 1.8 size; the
     * game's dolphin has its own class and a smaller box.
     */
    public static final class_1299<class_1308> field_6087 = class_2378.method_10230(class_7923.field_41177, new class_2960("dolphin"),
            class_1300.<class_1308>method_5903(class_1308::new, class_1311.field_17715).method_5905("dolphin"));
    private final class_4049<T> factory;
    final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height);
        }
    }
}
