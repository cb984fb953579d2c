/*
 * Defines a collection by passing the id "thewalkingdead" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.thewalkingdead;

import bond.thematic.mod.collections.ThematicCollection;

public class TheWalkingDead extends ThematicCollection {
    public TheWalkingDead() {
        super("thewalkingdead");
    }
}
