/*
 * Defines a collection by passing the id "star_wars_dark" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.star_wars_dark;

import bond.thematic.mod.collections.ThematicCollection;

public class StarWarsDark extends ThematicCollection {
    public StarWarsDark() {
        super("star_wars_dark");
    }
}
