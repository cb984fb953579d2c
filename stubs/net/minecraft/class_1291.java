// Stand-in for Minecraft's StatusEffect: a registered effect type.
package net.minecraft;

public class class_1291 {
    @Override
    public String toString() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
