// Stand-in for GeckoLib's RenderProvider: hands the client an item's custom renderer.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_756;

public interface RenderProvider {
    /** Without a renderer of its own, an item is drawn by the game's built-in item renderer. */
    default class_756 getCustomRenderer() {
        return new class_756();
    }
}
