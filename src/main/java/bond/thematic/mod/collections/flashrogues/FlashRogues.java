/*
 * Declares the flashrogues collection; it passes no armors, so none register.
 */
package bond.thematic.mod.collections.flashrogues;

import bond.thematic.mod.collections.ThematicCollection;

public class FlashRogues extends ThematicCollection {
    public FlashRogues() {
        super("flashrogues");
    }
}
