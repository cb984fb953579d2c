// Stand-in for Minecraft's LootManager: loot tables by id, filled by whoever registers them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public void register(class_2960 id, class_52 table) {
        tables.put(id, table);
    }

    public class_52 getLootTable(class_2960 id) {
        return tables.getOrDefault(id, class_52.field_948);
    }
}
