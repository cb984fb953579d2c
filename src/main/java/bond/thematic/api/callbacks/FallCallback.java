/*
 * Declares a Fabric event whose invoker hands the entity to every registered listener in turn;
 * listeners return nothing, so none can stop the rest.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;

/**
 * Fired when an entity lands after falling.
 */
public interface FallCallback {
    Event<FallCallback> EVENT = EventFactory.createArrayBacked(FallCallback.class, listeners -> entity -> {
        for (FallCallback listener : listeners) {
            listener.interact(entity);
        }
    });

    void interact(class_1297 entity);
}
