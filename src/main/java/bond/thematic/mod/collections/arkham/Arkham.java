/*
 * Declares the arkham collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.arkham;

import bond.thematic.mod.collections.ThematicCollection;

public class Arkham extends ThematicCollection {
    public Arkham() {
        super("arkham");
    }
}
