// Stand-in for Minecraft's BlockState: the state of a block at a position.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return block.hardness();
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(!block.collidable());
    }
}
