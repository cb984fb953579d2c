/*
 * Defines a collection by passing the id "marvelvillains" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.marvelvillains;

import bond.thematic.mod.collections.ThematicCollection;

public class MarvelVillains extends ThematicCollection {
    public MarvelVillains() {
        super("marvelvillains");
    }
}
