/*
 * Declares the fantastic4 collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.fantastic4;

import bond.thematic.mod.collections.ThematicCollection;

public class Fantastic4 extends ThematicCollection {
    public Fantastic4() {
        super("fantastic4");
    }
}
