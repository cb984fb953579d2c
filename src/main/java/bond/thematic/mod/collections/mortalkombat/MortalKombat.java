/*
 * Defines a collection by passing the id "mortalkombat" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.mortalkombat;

import bond.thematic.mod.collections.ThematicCollection;

public class MortalKombat extends ThematicCollection {
    public MortalKombat() {
        super("mortalkombat");
    }
}
