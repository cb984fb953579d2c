/*
 * Defines a collection by passing the id "lanterncorps" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.lanterncorps;

import bond.thematic.mod.collections.ThematicCollection;

public class LanternCorps extends ThematicCollection {
    public LanternCorps() {
        super("lanterncorps");
    }
}
