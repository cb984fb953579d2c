// Stand-in for GeckoLib's GeoItemRenderer: holds its model; nothing is drawn.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class GeoItemRenderer<T extends GeoAnimatable> {
    private final DefaultedItemGeoModel<T> model;

    public GeoItemRenderer(DefaultedItemGeoModel<T> model) {
        this.model = model;
    }

    public DefaultedItemGeoModel<T> getGeoModel() {
        return model;
    }
}
