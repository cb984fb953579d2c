// Stand-in for Minecraft's DamageType (type only).
package net.minecraft;

public record class_8110(String msgId) {
}
