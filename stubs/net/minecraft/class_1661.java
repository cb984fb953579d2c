// Stand-in for Minecraft's PlayerInventory: the stacks its player holds and wears.
package net.minecraft;

public class class_1661 {
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public void method_7378(class_1799 stack) {
        for (class_1304 slot : class_1304.values()) {
            if (player.method_6118(slot) == stack) {
                player.method_5673(slot, class_1799.field_8037);
            }
        }
    }
}
