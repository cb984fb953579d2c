// Stand-in for Minecraft's LootTable: a fixed list of drops, copied on each roll.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());
    private final List<class_1799> drops;

    public class_52(List<class_1799> drops) {
        this.drops = drops;
    }

    public List<class_1799> generateLoot() {
        List<class_1799> loot = new ArrayList<>();
        for (class_1799 drop : drops) {
            loot.add(new class_1799(drop.method_7909(), drop.method_7947()));
        }
        return loot;
    }
}
