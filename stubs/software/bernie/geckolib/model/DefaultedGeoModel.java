// Stand-in for GeckoLib's DefaultedGeoModel: the model and texture ids follow from one asset id.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 modelPath;
    private final class_2960 texturePath;

    public DefaultedGeoModel(class_2960 assetSubpath) {
        // No animation path is built here; GeckoLib also derives one under animations.
        this.modelPath = new class_2960(assetSubpath.method_12836(), "geo/" + subtype() + "/" + assetSubpath.method_12832() + ".geo.json");
        this.texturePath = new class_2960(assetSubpath.method_12836(), "textures/" + subtype() + "/" + assetSubpath.method_12832() + ".png");
    }

    protected abstract String subtype();

    @Override
    public class_2960 getModelResource(T animatable) {
        return modelPath;
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return texturePath;
    }
}
