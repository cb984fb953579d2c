/*
 * Defines a collection by passing the id "midnight_sons" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.midnight_sons;

import bond.thematic.mod.collections.ThematicCollection;

public class MidnightSons extends ThematicCollection {
    public MidnightSons() {
        super("midnight_sons");
    }
}
