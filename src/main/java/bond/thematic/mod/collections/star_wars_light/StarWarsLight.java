/*
 * Defines a collection by passing the id "star_wars_light" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.star_wars_light;

import bond.thematic.mod.collections.ThematicCollection;

public class StarWarsLight extends ThematicCollection {
    public StarWarsLight() {
        super("star_wars_light");
    }
}
