/*
 * Defines a collection by passing the id "mischeroes" to ThematicCollection.
 */
package bond.thematic.mod.collections.mischeroes;

import bond.thematic.mod.collections.ThematicCollection;

public class MiscHeroes extends ThematicCollection {
    public MiscHeroes() {
        super("mischeroes");
    }
}
