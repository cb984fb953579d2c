/*
 * Checks that the ghostbusters block item gives GeckoLib a renderer whose model names a texture
 * and geometry that exist under assets/thematic. The model is reached through the render provider,
 * its custom renderer and that renderer's geo model, each step a cast the test expects to hold.
 */
package bond.thematic.mod.block.item.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import bond.thematic.TestSupport;
import bond.thematic.mod.block.ThematicBlocks;
import bond.thematic.mod.block.item.BlockItemGhostbusters;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

class GhostbustersItemModelTest {
    @Test
    void geckoLibGetsTheModelWhoseResourcesItsIdNames() {
        TestSupport.world();
        BlockItemGhostbusters item = ThematicBlocks.GHOSTBUSTERS_ITEM;
        RenderProvider provider = (RenderProvider) item.getRenderProvider().get();
        GhostbustersItemModel model = (GhostbustersItemModel) ((GeoItemRenderer<?>) provider.getCustomRenderer()).getGeoModel();
        class_2960 texture = new class_2960("thematic", "textures/item/ghostbusters.png");

        assertEquals(texture, model.getTextureResource(item));
        // The second argument is an unrelated id, yet the render type is expected to come from the
        // item's texture, so that argument doesn't change it.
        assertEquals(class_1921.method_23580(texture), model.getRenderType(item, new class_2960("other")));
        // Each resource is looked up on the test classpath by putting /assets/thematic/ in front
        // of the id's path.
        assertNotNull(getClass().getResource("/assets/thematic/" + texture.method_12832()));
        assertNotNull(getClass().getResource("/assets/thematic/" + model.getModelResource(item).method_12832()));
    }
}
