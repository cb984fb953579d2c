/*
 * Declares the arrowrogues collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.arrowrogues;

import bond.thematic.mod.collections.ThematicCollection;

public class ArrowRogues extends ThematicCollection {
    public ArrowRogues() {
        super("arrowrogues");
    }
}
