// Stand-in for GeckoLib's GeoItem: an animated item whose renderer is made through createRenderer.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public interface GeoItem extends SingletonGeoAnimatable {
    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> renderProvider = new AtomicReference<>();
        item.createRenderer(renderProvider::set);
        return renderProvider::get;
    }
}
