package bond.thematic.api.mixin.duck;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Added to every living entity by LivingEntityMixin.
 */
public interface ThematicLivingEntity {
    /**
     * A player can hit any living entity but itself.
     */
    default boolean thematic$canHit(class_1657 player) {
        // The cast holds because only living entities are given this interface.
        return this != player && ((class_1309) this).method_5805();
    }
}
