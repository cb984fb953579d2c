// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments().getOrDefault(enchantment, 0);
    }
}
