/*
 * Declares the guardians collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.guardians;

import bond.thematic.mod.collections.ThematicCollection;

public class Guardians extends ThematicCollection {
    public Guardians() {
        super("guardians");
    }
}
