/*
 * Declares the batfamily collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.batfamily;

import bond.thematic.mod.collections.ThematicCollection;

public class Batfamily extends ThematicCollection {
    public Batfamily() {
        super("batfamily");
    }
}
