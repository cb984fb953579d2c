/*
 * Declares the dcextended collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.dcextended;

import bond.thematic.mod.collections.ThematicCollection;

public class DCExtended extends ThematicCollection {
    public DCExtended() {
        super("dcextended");
    }
}
