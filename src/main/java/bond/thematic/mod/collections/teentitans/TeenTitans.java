/*
 * Defines a collection by passing the id "teentitans" to ThematicCollection.
 */
package bond.thematic.mod.collections.teentitans;

import bond.thematic.mod.collections.ThematicCollection;

public class TeenTitans extends ThematicCollection {
    public TeenTitans() {
        super("teentitans");
    }
}
