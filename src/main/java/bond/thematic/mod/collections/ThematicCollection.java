/*
 * Base for armor collections. A subclass passes an id and its armors, which the constructor fixes
 * into an unchanging list.
 */
package bond.thematic.mod.collections;

import bond.thematic.api.registries.armors.armor.ThematicArmor;

import java.util.List;

/**
 * A themed set of suits, known by its id.
 */
public abstract class ThematicCollection {
    private final String id;
    private final List<ThematicArmor> armors;

    protected ThematicCollection(String id, ThematicArmor... armors) {
        this.id = id;
        // List.of rejects null armors by throwing an exception.
        this.armors = List.of(armors);
    }

    public String getId() {
        return id;
    }

    public List<ThematicArmor> getArmors() {
        return armors;
    }
}
