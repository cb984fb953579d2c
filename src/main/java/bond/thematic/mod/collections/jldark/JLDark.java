/*
 * Defines a collection by passing the id "jldark" to ThematicCollection.
 */
package bond.thematic.mod.collections.jldark;

import bond.thematic.mod.collections.ThematicCollection;

public class JLDark extends ThematicCollection {
    public JLDark() {
        super("jldark");
    }
}
