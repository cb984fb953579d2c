/*
 * Collects one ComponentKey per kind of per-entity data. Each key creates its component for an
 * entity the first time get is called, then returns that same object. The components are held in
 * memory in a WeakHashMap keyed by the entity.
 */
package bond.thematic.api.registries.data;

import bond.thematic.api.registries.data.ability.LockTargetComponent;
import bond.thematic.api.registries.data.ability.PersistentDataComponent;
import bond.thematic.api.registries.data.ability.RayCastComponent;
import bond.thematic.api.registries.data.bars.BarComponent;

public final class EntityComponents {
    public static final ComponentKey<RayCastComponent> RAYCAST = new ComponentKey<>(RayCastComponent::new);
    public static final ComponentKey<BarComponent> BAR = new ComponentKey<>(BarComponent::new);
    public static final ComponentKey<PersistentDataComponent> PERSISTENT_DATA_COMPONENT = new ComponentKey<>(PersistentDataComponent::new);
    /**
     * ThematicAbility reads and writes locked targets through TARGET, and AbilityUtils keeps
     * ability state through PERSISTENT_DATA_COMPONENT; two entities never share a component.
     */
    public static final ComponentKey<LockTargetComponent> TARGET = new ComponentKey<>(LockTargetComponent::new);
    public static final ComponentKey<WaveSpawnerEntityComponent> WAVE_SPAWNER_ENTITY = new ComponentKey<>(WaveSpawnerEntityComponent::new);

    private EntityComponents() {
    }
}
