// Stand-in for Minecraft's LootTable: a fixed list of drops, copied on each roll.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());
    private final List<class_1799> drops;

    public class_52(List<class_1799> drops) {
        this.drops = drops;
    }

    /**
     * Copies every drop, unlike Minecraft's random roll.
     */
    public void method_51882(class_8567 parameters, Consumer<class_1799> lootConsumer) {
        for (class_1799 drop : drops) {
            lootConsumer.accept(new class_1799(drop.method_7909(), drop.method_7947()));
        }
    }
}
