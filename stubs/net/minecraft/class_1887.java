// Stand-in for Minecraft's Enchantment (type only).
package net.minecraft;

public class class_1887 {
}
