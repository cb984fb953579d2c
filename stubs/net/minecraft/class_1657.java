// Stand-in for Minecraft's PlayerEntity: inventory, abilities, cooldowns, messages, stats, screens and its tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final List<class_2561> messages = new ArrayList<>();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public class_1703 field_7512;
    public boolean spectator;
    private int syncId;

    public class_1657(class_1937 world, String name) {
        super(null, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    @Override
    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    /** Counts item cooldowns down and ticks each stack held or worn; the main hand is the selected slot. */
    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        for (class_1304 slot : class_1304.values()) {
            method_6118(slot).method_7917(method_37908(), this, slot == class_1304.field_6174 ? 2 : 0, slot == class_1304.field_6173);
        }
    }

    public OptionalInt method_17355(class_3908 factory) {
        // Keeps the open handler without closing it, and sync ids count up without end; the game's
        // server player closes the old screen first and cycles ids from 1 to 100.
        class_1703 handler = factory == null ? null : factory.method_17357(++syncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(syncId);
    }
}
