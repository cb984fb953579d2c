// Stand-in for Minecraft's PersistentProjectileEntity: a projectile with a pickup rule.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    protected abstract class_1799 method_7445();

    public enum class_1666 {
        field_7592,
        field_7593,
        field_7594
    }
}
