// Stand-in for Minecraft's BuiltinModelItemRenderer: the client's renderer of items drawn in code; nothing is drawn.
package net.minecraft;

public class class_756 {
}
