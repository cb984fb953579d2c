// Stand-in for Minecraft's SpawnGroup: the group the mod's entity types are built in.
package net.minecraft;

public enum class_1311 {
    field_17715
}
