// Stand-in for Minecraft's LootContextParameter (type only).
package net.minecraft;

public class class_169<T> {
}
