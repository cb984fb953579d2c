// Stand-in for Minecraft's NbtByte.
package net.minecraft;

public record class_2481(byte value) implements class_2520 {
    public static final class_2481 field_21026 = new class_2481((byte) 0);
    public static final class_2481 field_21027 = new class_2481((byte) 1);

    @Override
    public String method_10714() {
        return Byte.toString(value);
    }
}
