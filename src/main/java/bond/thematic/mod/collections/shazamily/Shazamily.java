/*
 * Defines a collection by passing the id "shazamily" to ThematicCollection.
 */
package bond.thematic.mod.collections.shazamily;

import bond.thematic.mod.collections.ThematicCollection;

public class Shazamily extends ThematicCollection {
    public Shazamily() {
        super("shazamily");
    }
}
