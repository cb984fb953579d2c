/*
 * Defines a collection by passing the id "starters" to ThematicCollection.
 */
package bond.thematic.mod.collections.starters;

import bond.thematic.mod.collections.ThematicCollection;

public class Starters extends ThematicCollection {
    public Starters() {
        super("starters");
    }
}
