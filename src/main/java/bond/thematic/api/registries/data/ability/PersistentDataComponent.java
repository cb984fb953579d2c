package bond.thematic.api.registries.data.ability;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

/**
 * Free-form NBT kept on an entity, such as ability state or a summoned mob's owner.
 */
public class PersistentDataComponent {
    private final class_2487 data = new class_2487();

    public class_2520 get(String key) {
        return data.method_10580(key);
    }

    /**
     * The live compound, so writes to it change this entity's stored data directly.
     */
    public class_2487 getData() {
        return data;
    }
}
