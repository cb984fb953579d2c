/*
 * Defines a collection by passing the id "jl" to ThematicCollection.
 */
package bond.thematic.mod.collections.jl;

import bond.thematic.mod.collections.ThematicCollection;

public class JL1 extends ThematicCollection {
    public JL1() {
        super("jl");
    }
}
