// Stand-in for Minecraft's Blocks: air, the state of any position nothing was set at, and water.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = class_2378.method_10230(class_7923.field_41175, new class_2960("air"), new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10382 = class_2378.method_10230(class_7923.field_41175, new class_2960("water"), new class_2248(class_4970.class_2251.method_9637().method_9634().method_9632(100.0F)));

    private class_2246() {
    }
}
