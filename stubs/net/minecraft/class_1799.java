// Stand-in for Minecraft's ItemStack: an item, a count, wear and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    Map<class_1887, Integer> enchantments() {
        return enchantments;
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (item != null) item.method_7888(this, world, entity, slot, selected);
    }

    /** Wears the stack on the server; at its maximum damage it breaks and the callback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item == null || item.method_7841() <= 0 || entity.method_37908().field_9236) return;
        if (entity instanceof class_1657 player && player.method_31549().field_7477) return;
        // The full amount applies; the game first lets Unbreaking cancel some points, and on
        // breaking counts the item in the player's stats.
        damage += amount;
        if (damage >= item.method_7841()) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }
}
