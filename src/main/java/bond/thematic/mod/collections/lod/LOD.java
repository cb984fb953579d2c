/*
 * Defines a collection by passing the id "lod" to ThematicCollection.
 */
package bond.thematic.mod.collections.lod;

import bond.thematic.mod.collections.ThematicCollection;

public class LOD extends ThematicCollection {
    public LOD() {
        super("lod");
    }
}
