// Stand-in for Minecraft's LootableContainerBlockEntity: a container that a player may open.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_3908 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public abstract int method_5439();

    public abstract boolean method_5443(class_1657 player);

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> list);

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    /** Builds the container's screen handler; the game checks only a container lock here, and no lock is kept. */
    @Override
    public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }
}
