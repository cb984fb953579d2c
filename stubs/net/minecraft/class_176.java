// Stand-in for Minecraft's LootContextType (type only).
package net.minecraft;

public class class_176 {
}
