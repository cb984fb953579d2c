// Stand-in for Minecraft's Registry: id <-> value maps and tags, filled by whoever registers.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_6862<T>, List<T>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Never frozen here, while Minecraft refuses registrations once its registries are frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    /** Puts registered values in a tag, as the game's data packs would. */
    @SafeVarargs
    public final void bindTag(class_6862<T> tag, T... values) {
        Collections.addAll(tags.computeIfAbsent(tag, t -> new ArrayList<>()), values);
    }

    public Optional<List<class_6880<T>>> method_40266(class_6862<T> tag) {
        List<T> values = tags.get(tag);
        if (values == null) return Optional.empty();
        List<class_6880<T>> entries = new ArrayList<>();
        for (T value : values) {
            class_2960 id = ids.get(value);
            // Unregistered tagged values get a null key here, which Minecraft's tags never hold.
            entries.add(new class_6880<>(id == null ? null : class_5321.method_29179(key, id), value));
        }
        return Optional.of(entries);
    }
}
