// Stand-in for GeckoLib's AnimationController: asks its handler whether to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final AnimationStateHandler<T> handler;

    public AnimationController(T animatable, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.handler = handler;
    }

    public PlayState process() {
        // The handler gets the animatable itself; GeckoLib passes an AnimationState.
        return handler.handle(animatable);
    }

    public interface AnimationStateHandler<T extends GeoAnimatable> {
        PlayState handle(T animatable);
    }
}
