/*
 * Defines a collection by passing the id "xmen" to ThematicCollection.
 */
package bond.thematic.mod.collections.xmen;

import bond.thematic.mod.collections.ThematicCollection;

public class XMen extends ThematicCollection {
    public XMen() {
        super("xmen");
    }
}
