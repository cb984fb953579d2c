package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;

/**
 * Asked whether an entity can be hit by projectiles; a listener returning true says it cannot.
 */
public interface ProjectileHitCallback {
    Event<ProjectileHitCallback> EVENT = EventFactory.createArrayBacked(ProjectileHitCallback.class, listeners -> entity -> {
        for (ProjectileHitCallback listener : listeners) {
            // Stops at the first listener that says the entity cannot be hit. With no listeners,
            // projectiles can hit it.
            if (listener.interact(entity)) return true;
        }
        return false;
    });

    boolean interact(class_1297 entity);
}
