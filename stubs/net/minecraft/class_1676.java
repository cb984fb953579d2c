// Stand-in for Minecraft's ProjectileEntity: an owner and a launch along a rotation.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * Ignores divergence and the shooter's motion; the game adds random spread and the shooter's
     * velocity.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double x = -Math.sin(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);
        double y = -Math.sin((pitch + roll) * 0.017453292F);
        double z = Math.cos(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);
        method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }
}
