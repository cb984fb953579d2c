/*
 * Defines a collection by passing the id "justice_society" to ThematicCollection.
 */
package bond.thematic.mod.collections.justice_society;

import bond.thematic.mod.collections.ThematicCollection;

public class JSA extends ThematicCollection {
    public JSA() {
        super("justice_society");
    }
}
