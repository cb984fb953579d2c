/*
 * Declares a Fabric event that folds its listeners into one invoker. Each listener receives the
 * attacker, victim, source and amount in turn, and the invoker's result is true as soon as one
 * listener returns true.
 */
package bond.thematic.api.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

/**
 * Fired after a living entity is damaged; a listener returning true cancels the hit.
 */
public interface HitEntityCallback {
    Event<HitEntityCallback> EVENT = EventFactory.createArrayBacked(HitEntityCallback.class, listeners -> (attacker, victim, source, amount) -> {
        for (HitEntityCallback listener : listeners) {
            // Short-circuits: listeners after the first true are never called, and with no
            // listeners registered the result is false.
            if (listener.interact(attacker, victim, source, amount)) return true;
        }
        return false;
    });

    boolean interact(class_1297 attacker, class_1309 victim, class_1282 source, float amount);
}
