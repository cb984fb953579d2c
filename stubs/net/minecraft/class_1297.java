// Stand-in for Minecraft's Entity: position, motion, box, identity, riding and its world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    public boolean field_5960;
    protected final class_5819 field_5974 = new class_5819();
    public int field_6012;
    public float field_6017;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean removed;
    private boolean onGround;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    protected float width = 0.6F, height = 1.8F;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        if (type != null) {
            this.width = type.width;
            this.height = type.height;
        }
        method_5693();
    }

    protected abstract void method_5693();

    /** One game tick; a plain entity has nothing of its own to do. */
    public void method_5773() {
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_2561 method_5477() {
        // Gives the type's registry id, or the class name when there is no type; the game gives a
        // translated type name.
        return class_2561.method_43470(type == null ? getClass().getSimpleName() : String.valueOf(class_7923.field_41177.method_10221(type)));
    }

    public void method_43496(class_2561 message) {
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public final float method_5751() {
        return height * 0.85F;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public final class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double deltaX, double deltaY, double deltaZ) {
        method_18799(velocity.method_1031(deltaX, deltaY, deltaZ));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here; the game uses it to interpolate pitch and yaw between the
        // last tick and this one.
        float pitchRad = pitch * 0.017453292F;
        float yawRad = -yaw * 0.017453292F;
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5721() {
        // Checks only the block at the entity's block position; the game tests fluid over the
        // whole bounding box.
        return world.method_8320(method_24515()).method_26204() == class_2246.field_10382;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_2168 method_5671() {
        return new class_2168(this, 0);
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Removes the entity, and at once from its world's entity index, as the game does. */
    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // No silence check and one fixed category for every entity; the game skips silent entities
        // and asks each entity for its sound category.
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }

    public boolean method_5804(class_1297 vehicle) {
        // Always succeeds and leaves any old vehicle's passenger list untouched; the game checks
        // whether riding is allowed and dismounts first.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5626(class_1297 passenger) {
        return passengers.contains(passenger);
    }

    /** The vehicle this entity steers: it must be that vehicle's first passenger. */
    public class_1297 method_49694() {
        return vehicle != null && vehicle.passengers.get(0) == this ? vehicle : null;
    }

    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
