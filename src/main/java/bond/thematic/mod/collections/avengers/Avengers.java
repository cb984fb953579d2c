/*
 * Declares the avengers collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.avengers;

import bond.thematic.mod.collections.ThematicCollection;

public class Avengers extends ThematicCollection {
    public Avengers() {
        super("avengers");
    }
}
