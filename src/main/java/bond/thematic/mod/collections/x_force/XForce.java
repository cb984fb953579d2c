/*
 * Defines a collection by passing the id "x_force" to ThematicCollection.
 */
package bond.thematic.mod.collections.x_force;

import bond.thematic.mod.collections.ThematicCollection;

public class XForce extends ThematicCollection {
    public XForce() {
        super("x_force");
    }
}
