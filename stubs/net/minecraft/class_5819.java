// Stand-in for Minecraft's Random (type only).
package net.minecraft;

public class class_5819 {
}
