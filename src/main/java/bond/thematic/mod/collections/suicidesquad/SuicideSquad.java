/*
 * Defines a collection by passing the id "suicidesquad" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.suicidesquad;

import bond.thematic.mod.collections.ThematicCollection;

public class SuicideSquad extends ThematicCollection {
    public SuicideSquad() {
        super("suicidesquad");
    }
}
