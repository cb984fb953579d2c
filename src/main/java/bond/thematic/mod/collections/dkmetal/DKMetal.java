/*
 * Declares the dkmetal collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.dkmetal;

import bond.thematic.mod.collections.ThematicCollection;

public class DKMetal extends ThematicCollection {
    public DKMetal() {
        super("dkmetal");
    }
}
