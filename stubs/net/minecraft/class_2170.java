// Stand-in for Minecraft's CommandManager: only a mixin target here.
package net.minecraft;

public class class_2170 {
}
