// Stand-in for Minecraft's LivingEntity: health, damage, status effects that run out, and equipment.
// Like Fabric's injected interfaces, it implements the mod's interface that a mixin adds in the game.
package net.minecraft;

import bond.thematic.api.mixin.duck.ThematicLivingEntity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 implements ThematicLivingEntity {
    protected class_1657 field_6258;
    private class_1309 field_6274;
    private float health = 20.0F;
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1268 activeHand = class_1268.field_5808;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    /** Counts each status effect down; one whose time is up goes. */
    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Always 20 here; the game reads the max-health attribute.
     */
    public float method_6063() {
        return 20.0F;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(method_6063(), health));
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    /** Lowers health on the server and remembers who attacked; at 0 health the entity is dead. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armour, resistance or hurt cooldown here, unlike the game.
        if (method_37908().field_9236 || !method_5805()) return false;
        if (source.method_5529() instanceof class_1309 attacker) field_6274 = attacker;
        if (source.method_5529() instanceof class_1657 player) field_6258 = player;
        method_6033(health - amount);
        return true;
    }

    public void method_6025(float amount) {
        if (method_5805()) method_6033(health + amount);
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    /** A stronger or, at the same amplifier, longer effect replaces the one running. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 current = effects.get(effect.method_5579());
        if (current != null && (current.method_5578() > effect.method_5578()
                || (current.method_5578() == effect.method_5578() && current.method_5584() >= effect.method_5584()))) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    /**
     * Does nothing here; the game shows the breaking item to nearby players.
     */
    public void method_20235(class_1304 slot) {
    }

    public void method_20236(class_1268 hand) {
    }
}
