/*
 * Defines a collection by passing the id "thunderbolts" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.thunderbolts;

import bond.thematic.mod.collections.ThematicCollection;

public class Thunderbolts extends ThematicCollection {
    public Thunderbolts() {
        super("thunderbolts");
    }
}
