/*
 * Defines a collection by passing the id "marvelextended" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.marvelextended;

import bond.thematic.mod.collections.ThematicCollection;

public class MarvelExtended extends ThematicCollection {
    public MarvelExtended() {
        super("marvelextended");
    }
}
