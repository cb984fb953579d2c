/*
 * Declares the cosmicthreats collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.cosmicthreats;

import bond.thematic.mod.collections.ThematicCollection;

public class CosmicThreats extends ThematicCollection {
    public CosmicThreats() {
        super("cosmicthreats");
    }
}
