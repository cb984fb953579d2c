// Stand-in for Minecraft's NbtCompound: named NBT elements; absent values read as 0, false or "".
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public void method_10566(String key, class_2520 element) {
        entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public void method_10569(String key, int value) {
        method_10566(key, new class_2497(value));
    }

    /**
     * Only a stored int reads here, while Minecraft reads any stored number.
     */
    public int method_10550(String key) {
        return entries.get(key) instanceof class_2497 nbtInt ? nbtInt.value() : 0;
    }

    public void method_10556(String key, boolean value) {
        method_10566(key, value ? class_2481.field_21027 : class_2481.field_21026);
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof class_2481 nbtByte && nbtByte.value() != 0;
    }

    public void method_10582(String key, String value) {
        method_10566(key, new class_2519(value));
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 nbtString ? nbtString.value() : "";
    }

    /**
     * The type is ignored, while Minecraft returns an empty list when the stored list holds
     * another type.
     */
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    @Override
    public String method_10714() {
        return entries.toString();
    }
}
