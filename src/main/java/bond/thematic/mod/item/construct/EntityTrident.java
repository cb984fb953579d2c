package bond.thematic.mod.item.construct;

import bond.thematic.mod.entity.ThematicEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * A thrown construct trident; it carries the stack it was thrown from.
 */
public class EntityTrident extends class_1665 {
    /**
     * Never null, so the pickup method always has a stack to return, even for a trident built from
     * its type alone.
     */
    private class_1799 stack = class_1799.field_8037;

    public EntityTrident(class_1299<? extends EntityTrident> type, class_1937 world) {
        super(type, world);
    }

    public EntityTrident(class_1937 world, class_1309 owner, class_1799 stack) {
        this(ThematicEntities.TRIDENT, world);
        this.method_7432(owner);
        // The stack is kept as given, not copied, so later changes to it show up in the pickup.
        this.stack = stack;
    }

    public void setStack(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 getStack() {
        return stack;
    }

    /**
     * Picking the trident up gives back the stack it was thrown from.
     */
    @Override
    protected class_1799 method_7445() {
        return stack;
    }
}
