package bond.thematic.mod.item;

import net.minecraft.class_1792;

/**
 * A sword whose hits weaken wearers of weakness_kryptonite (see DefenseStatMixin).
 */
public class KryptoniteSword extends class_1792 {
    /**
     * Adds no behaviour of its own; all item properties come from the settings passed in.
     */
    public KryptoniteSword(class_1792.class_1793 settings) {
        super(settings);
    }
}
