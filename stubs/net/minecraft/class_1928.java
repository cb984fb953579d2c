// Stand-in for Minecraft's GameRules: rule types registered by key, one rule object per world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> TYPES = new HashMap<>();
    private final Map<class_4313<?>, class_4315<?>> rules = new HashMap<>();

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        TYPES.put(key, type);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        // Each rule is made on first lookup here, while Minecraft makes every registered rule when
        // the rules object is built.
        return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get());
    }

    public record class_4313<T extends class_4315<T>>(String name, class_5198 category) {
    }

    public enum class_5198 {
        field_24094
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        public class_4314(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }
}
