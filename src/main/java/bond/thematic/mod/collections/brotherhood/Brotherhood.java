/*
 * Declares the brotherhood collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.brotherhood;

import bond.thematic.mod.collections.ThematicCollection;

public class Brotherhood extends ThematicCollection {
    public Brotherhood() {
        super("brotherhood");
    }
}
