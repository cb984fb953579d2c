// Stand-in for Minecraft's StatusEffect: a registered effect type; nothing here reads its category or colour.
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
