/*
 * Defines a collection by passing the id "videogameicons" to the ThematicCollection constructor.
 */
package bond.thematic.mod.collections.videogameicons;

import bond.thematic.mod.collections.ThematicCollection;

public class VideoGameIcons extends ThematicCollection {
    public VideoGameIcons() {
        super("videogameicons");
    }
}
