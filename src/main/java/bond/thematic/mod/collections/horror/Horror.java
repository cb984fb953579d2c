/*
 * Defines a collection by passing the id "horror" to ThematicCollection.
 */
package bond.thematic.mod.collections.horror;

import bond.thematic.mod.collections.ThematicCollection;

public class Horror extends ThematicCollection {
    public Horror() {
        super("horror");
    }
}
