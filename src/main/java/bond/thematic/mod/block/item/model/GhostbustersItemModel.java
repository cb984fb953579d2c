/*
 * GeckoLib item model for BlockItemGhostbusters, with its assets looked up under the
 * thematic:ghostbusters id.
 */
package bond.thematic.mod.block.item.model;

import bond.thematic.mod.block.item.BlockItemGhostbusters;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class GhostbustersItemModel extends DefaultedItemGeoModel<BlockItemGhostbusters> {
    public GhostbustersItemModel() {
        super(class_2960.method_43902("thematic", "ghostbusters"));
    }

    @Override
    public class_1921 getRenderType(BlockItemGhostbusters animatable, class_2960 texture) {
        // Ignores the texture argument and builds a translucent entity layer from this model's own
        // texture.
        return class_1921.method_23580(getTextureResource(animatable));
    }

}
