// Stand-in for Minecraft's DamageSources: builds the sources of melee hits.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(class_8111.field_42320, attacker, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(class_8111.field_42331, attacker, attacker);
    }
}
