// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * As a record it gets field-wise equals, which the game's class lacks.
 */
public record class_1271<T>(class_1269 result, T value) {
    public static <T> class_1271<T> method_22427(T data) {
        return new class_1271<>(class_1269.field_5812, data);
    }

    public static <T> class_1271<T> method_22428(T data) {
        return new class_1271<>(class_1269.field_21466, data);
    }

    public static <T> class_1271<T> method_22430(T data) {
        return new class_1271<>(class_1269.field_5811, data);
    }

    public static <T> class_1271<T> method_22431(T data) {
        return new class_1271<>(class_1269.field_5814, data);
    }

    public class_1269 method_5467() {
        return result;
    }
}
