package bond.thematic.api.registries.data;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.class_1297;

/**
 * Gives each entity its own component of one kind, made the first time it is asked for.
 */
public final class ComponentKey<C> {
    private final Supplier<C> factory;
    /**
     * Weak keys let a component go once nothing else references its entity.
     */
    private final Map<class_1297, C> components = new WeakHashMap<>();

    public ComponentKey(Supplier<C> factory) {
        this.factory = factory;
    }

    /**
     * Synchronized because the map is not thread-safe.
     */
    public synchronized C get(class_1297 entity) {
        return components.computeIfAbsent(entity, e -> factory.get());
    }
}
