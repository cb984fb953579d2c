// Stand-in for Minecraft's TypeFilter: keeps values of one class.
package net.minecraft;

public final class class_5575<B, T extends B> {
    private final Class<T> type;

    private class_5575(Class<T> type) {
        this.type = type;
    }

    public static <B, T extends B> class_5575<B, T> method_31795(Class<T> type) {
        return new class_5575<>(type);
    }

    public T method_31796(B value) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
