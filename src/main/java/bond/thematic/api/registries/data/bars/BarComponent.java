/*
 * Stores HUD bar state for one entity: the selected BarType, a value supplier and a bounds
 * supplier per type, and a text. The suppliers are stored without being called, so their numbers
 * are worked out whenever a reader calls them. Setting a type again replaces its earlier supplier.
 */
package bond.thematic.api.registries.data.bars;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_3545;

/**
 * What the HUD bar shows: which bar, its value and bounds, and its text.
 */
public class BarComponent {
    /**
     * Null until setCurrentlySelectedBar is called.
     */
    private BarType currentlySelectedBar;
    private final Map<BarType, Supplier<Integer>> valueSuppliers = new EnumMap<>(BarType.class);
    private final Map<BarType, Supplier<class_3545<Integer, Integer>>> boundsSuppliers = new EnumMap<>(BarType.class);
    /**
     * Null until setText is called, so getText returns null before that.
     */
    private class_2561 text;

    public void setCurrentlySelectedBar(BarType bar) {
        this.currentlySelectedBar = bar;
    }

    public void setBarValueSupplier(BarType bar, Supplier<Integer> supplier) {
        valueSuppliers.put(bar, supplier);
    }

    public void setBarBoundsSupplier(BarType bar, Supplier<class_3545<Integer, Integer>> supplier) {
        boundsSuppliers.put(bar, supplier);
    }

    public void setText(class_2561 text) {
        this.text = text;
    }

    public class_2561 getText() {
        return text;
    }
}
