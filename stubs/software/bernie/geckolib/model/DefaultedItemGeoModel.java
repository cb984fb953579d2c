// Stand-in for GeckoLib's DefaultedItemGeoModel: an item model's resources from its id.
package software.bernie.geckolib.model;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedItemGeoModel<T extends GeoAnimatable> {
    private final class_2960 texturePath;

    public DefaultedItemGeoModel(class_2960 assetSubpath) {
        this.texturePath = new class_2960(assetSubpath.method_12836(), "textures/item/" + assetSubpath.method_12832() + ".png");
    }

    public class_2960 getTextureResource(T animatable) {
        return texturePath;
    }

    public class_1921 getRenderType(T animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }
}
