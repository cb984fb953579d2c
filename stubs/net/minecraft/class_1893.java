// Stand-in for Minecraft's Enchantments: the one the mod names.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9104 = new class_1887();

    private class_1893() {
    }
}
