package bond.thematic.api.registries.data.ability;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

/**
 * The entity an ability has locked on to.
 */
public class LockTargetComponent {
    @Nullable
    private class_1309 target;

    /**
     * The field is not cleared when the target dies or leaves. getTarget filters it on every read
     * instead.
     */
    public void setTarget(@Nullable class_1309 target) {
        this.target = target;
    }

    /**
     * A target that died or is in another world is no longer locked.
     */
    @Nullable
    public class_1297 getTarget(class_1937 world) {
        return target != null && target.method_5805() && target.method_37908() == world ? target : null;
    }
}
