/*
 * Defines a collection by passing the id "spiderverse" to ThematicCollection.
 */
package bond.thematic.mod.collections.spiderverse;

import bond.thematic.mod.collections.ThematicCollection;

public class Spiderverse extends ThematicCollection {
    public Spiderverse() {
        super("spiderverse");
    }
}
