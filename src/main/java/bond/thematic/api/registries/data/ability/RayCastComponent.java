/*
 * Keeps the result of the latest raycast: raycast overwrites selected, and getSelectedEntity reads
 * it back. getSelectedEntity returns null when the entity fails the method_5805 check or is in a
 * different world from the one passed in.
 */
package bond.thematic.api.registries.data.ability;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

/**
 * Remembers the entity a player last looked at.
 */
public class RayCastComponent {
    @Nullable
    private class_1297 selected;

    /**
     * Selects the nearest living entity whose box the player's line of sight enters within range.
     */
    public void raycast(class_1657 player, double range) {
        class_243 eyes = player.method_33571();
        // end lies range along the look direction from the eyes, and it bounds the segment tested
        // against each entity's box.
        class_243 end = eyes.method_1019(player.method_5828(1.0F).method_1021(range));
        // Cleared first, so a raycast that meets nothing leaves no earlier selection behind.
        selected = null;
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : player.method_37908().method_8390(class_1297.class, player.method_5829().method_1014(range),
                entity -> entity != player && entity.method_5805())) {
            Optional<class_243> hit = entity.method_5829().method_992(eyes, end);
            // Compares the distance from the eyes to the hit point, so the nearer entry wins; on
            // equal distances the earlier entity stays.
            if (hit.isPresent() && hit.get().method_1022(eyes) < nearest) {
                nearest = hit.get().method_1022(eyes);
                selected = entity;
            }
        }
    }

    @Nullable
    public class_1297 getSelectedEntity(class_1937 world) {
        return selected != null && selected.method_5805() && selected.method_37908() == world ? selected : null;
    }
}
