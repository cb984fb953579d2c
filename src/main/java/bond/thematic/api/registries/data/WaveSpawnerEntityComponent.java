package bond.thematic.api.registries.data;

import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;

/**
 * The wave spawner an entity was spawned by, if any.
 */
public class WaveSpawnerEntityComponent {
    @Nullable
    private class_2338 spawnerPos;

    public void setSpawnerPos(@Nullable class_2338 spawnerPos) {
        this.spawnerPos = spawnerPos;
    }

    /**
     * An entity with no spawner set belongs to none. The pos argument must not be null.
     */
    public boolean belongsToSpawner(class_2338 pos) {
        return pos.equals(spawnerPos);
    }
}
