/*
 * Declares the glcorps collection, which has an empty armor list.
 */
package bond.thematic.mod.collections.glcorps;

import bond.thematic.mod.collections.ThematicCollection;

public class GLCorps extends ThematicCollection {
    public GLCorps() {
        super("glcorps");
    }
}
