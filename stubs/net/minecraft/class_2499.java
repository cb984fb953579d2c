// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /**
     * Out-of-range indexes throw here, while Minecraft returns an empty compound.
     */
    public class_2487 method_10602(int index) {
        return get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    public String method_10608(int index) {
        return get(index).method_10714();
    }

    @Override
    public String method_10714() {
        return toString();
    }
}
