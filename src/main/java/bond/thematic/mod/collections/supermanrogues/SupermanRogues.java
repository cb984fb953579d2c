/*
 * Defines a collection by passing the id "supermanrogues" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.supermanrogues;

import bond.thematic.mod.collections.ThematicCollection;

public class SupermanRogues extends ThematicCollection {
    public SupermanRogues() {
        super("supermanrogues");
    }
}
