// Stand-in for Minecraft's World: entities, block states and block entities by position, time,
// game rules and its key; sounds are only recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public final boolean field_9236;
    private final class_5321<class_1937> key;
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_1928 gameRules = new class_1928();
    private long time;
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient, class_5321<class_1937> key) {
        this.field_9236 = isClient;
        this.key = key;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public long method_8510() {
        return time;
    }

    /**
     * Fixed at -64 in this stub, unlike Minecraft, where the dimension type sets the bottom.
     */
    public int method_31607() {
        return -64;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /**
     * Any position never set reads as air here, even outside the world's height, where Minecraft
     * gives void air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Sets a block; a block that holds a block entity gets a new one here. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        // Always true here, while Minecraft gives false when the state at the position is
        // unchanged.
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public Stream<class_2680> method_29546(class_238 box) {
        List<class_2680> states = new ArrayList<>();
        for (int x = (int) Math.floor(box.field_1323); x < Math.ceil(box.field_1320); x++)
            for (int y = (int) Math.floor(box.field_1322); y < Math.ceil(box.field_1325); y++)
                for (int z = (int) Math.floor(box.field_1321); z < Math.ceil(box.field_1324); z++)
                    states.add(method_8320(new class_2338(x, y, z)));
        return states.stream();
    }

    /**
     * Calls the block entity at once and skips the block itself, while Minecraft's server world
     * queues the event and runs it later in the tick.
     */
    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) blockEntity.method_11004(type, data);
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            T match = filter.method_31796(entity);
            if (match != null && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(match)) found.add(match);
        }
        return found;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return method_18023(class_5575.method_31795(entityClass), box, predicate);
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657 && !e.method_31481()).map(e -> (class_1657) e).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** Advances time by one tick, ages and ticks each entity, then runs the tickers of the block entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_31481()) continue;
            entity.field_6012++;
            entity.method_5773();
        }
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = blockEntity.method_11010();
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) blockEntity.method_11017());
                if (ticker != null) ticker.method_31703(this, blockEntity.field_11867, state, blockEntity);
            }
        }
    }
}
