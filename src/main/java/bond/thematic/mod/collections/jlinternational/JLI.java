/*
 * Defines a collection by passing the id "jlinternational" to ThematicCollection.
 */
package bond.thematic.mod.collections.jlinternational;

import bond.thematic.mod.collections.ThematicCollection;

public class JLI extends ThematicCollection {
    public JLI() {
        super("jlinternational");
    }
}
