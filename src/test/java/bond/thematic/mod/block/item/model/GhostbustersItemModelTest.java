package bond.thematic.mod.block.item.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import bond.thematic.TestSupport;
import bond.thematic.mod.block.ThematicBlocks;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class GhostbustersItemModelTest {
    @Test
    void modelUsesTheTextureItsIdNamesWhateverTextureIsPassed() {
        TestSupport.world();
        GhostbustersItemModel model = (GhostbustersItemModel) ThematicBlocks.GHOSTBUSTERS_ITEM.getRenderer().getGeoModel();
        class_2960 texture = new class_2960("thematic", "textures/item/ghostbusters.png");

        assertEquals(texture, model.getTextureResource(ThematicBlocks.GHOSTBUSTERS_ITEM));
        assertEquals(class_1921.method_23580(texture), model.getRenderType(ThematicBlocks.GHOSTBUSTERS_ITEM, new class_2960("other")));
        assertNotNull(getClass().getResource("/assets/thematic/textures/item/ghostbusters.png"));
    }
}
