// Stand-in for Minecraft's Block: its hardness, whether it collides, and one block state.
package net.minecraft;

public class class_2248 {
    private final float hardness;
    private final boolean collidable;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        this.hardness = settings.hardness;
        this.collidable = settings.collidable;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    float hardness() {
        return hardness;
    }

    boolean collidable() {
        return collidable;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }
}
