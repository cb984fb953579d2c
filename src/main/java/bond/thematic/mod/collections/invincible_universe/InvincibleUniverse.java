/*
 * Defines a collection by passing the id "invincible_universe" to the ThematicCollection
 * constructor.
 */
package bond.thematic.mod.collections.invincible_universe;

import bond.thematic.mod.collections.ThematicCollection;

public class InvincibleUniverse extends ThematicCollection {
    public InvincibleUniverse() {
        super("invincible_universe");
    }
}
