/*
 * Defines a collection by passing the id "teamarrow" to ThematicCollection.
 */
package bond.thematic.mod.collections.teamarrow;

import bond.thematic.mod.collections.ThematicCollection;

public class TeamArrow extends ThematicCollection {
    public TeamArrow() {
        super("teamarrow");
    }
}
