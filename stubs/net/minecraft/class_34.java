// Stand-in for Minecraft's LevelSummary: only a mixin target here.
package net.minecraft;

public class class_34 {
}
