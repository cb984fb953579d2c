/*
 * Defines a collection by passing the id "seven" to ThematicCollection.
 */
package bond.thematic.mod.collections.seven;

import bond.thematic.mod.collections.ThematicCollection;

public class Seven extends ThematicCollection {
    public Seven() {
        super("seven");
    }
}
