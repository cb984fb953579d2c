/*
 * Wraps a string-to-string map of per-ability settings read from JSON and parses single keys on
 * demand, each accessor applying its own default when its key is missing. Nothing is cached: every
 * call re-reads the map, so a value written by setEntity is seen by the next entity() call.
 * Accessors that resolve ids look them up in the registries held by class_7923. The itemStack
 * field sits outside the map and is neither encoded nor printed by toString.
 */
package bond.thematic.api.ability;

import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.StatRegistry;
import bond.thematic.mod.Thematic;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class AbilityOptions {
    /**
     * The "fields" object is required by this codec; AbilityCodec supplies an empty AbilityOptions
     * when the whole "options" entry is missing.
     */
    public static final Codec<AbilityOptions> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    Codec.unboundedMap(Codec.STRING, Codec.STRING).fieldOf("fields").forGetter(option -> option.optionsMap)
            )
            .apply(instance, AbilityOptions::new)
    );

    /**
     * Returns the raw stored text, or null when the key is absent, with no parsing or sentinel
     * handling.
     */
    public String getString(String key){
        return this.optionsMap.get(key);
    }

    private final Map<String, String> optionsMap;
    /**
     * Set at runtime through setItemStack and not part of the codec, so a freshly decoded instance
     * returns null from itemStack().
     */
    private class_1799 itemStack;

    public AbilityOptions() {
        this.optionsMap = new HashMap<>();
    }

    public AbilityOptions(Map<String, String> optionsMap) {
        // The given map is copied, so setEntity can write even where the caller's map, as a
        // decoded one, is immutable.
        this.optionsMap = optionsMap != null ? new HashMap<>(optionsMap) : new HashMap<>();
    }

    /**
     * A missing key gives 1; text that is not a whole number makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    public int level() {
        return Integer.parseInt(this.optionsMap.getOrDefault("level", "1"));
    }

    /**
     * Both a missing key and the literal string "null" map to a Java null.
     */
    public String name() {
        String name = this.optionsMap.getOrDefault("name", "null");
       return "null".equals(name) ? null : name;
    }

    /**
     * Parses a comma-separated list where plain entries are item ids and entries starting with #
     * name item tags that are expanded to their member ids. For example "#blades, minecraft:stick,
     * " yields every item id in tag thematic:blades plus minecraft:stick, and the trailing empty
     * part is skipped. A missing key, "null" or blank text gives an empty set.
     */
    public Set<String> availableConstructs() {
        String listStr = this.optionsMap.getOrDefault("constructs", "null");
        HashSet<String> constructList = new HashSet<>();

        if (!listStr.equals("null") && !listStr.trim().isEmpty()) {
            String[] parts = listStr.split(",");
            for (String partStr : parts) {
                partStr = partStr.trim();
                if (partStr.isEmpty()) continue;

                if (partStr.startsWith("#")) {
                    String tagName = partStr.substring(1);
                    class_2960 tagId;

                    // A tag name without a colon is placed in the thematic namespace; one with a
                    // colon is parsed as a full id, which can yield null and is then logged below.
                    if (tagName.contains(":")) {
                        tagId = class_2960.method_12829(tagName);
                    } else {
                        tagId = class_2960.method_43902("thematic", tagName);
                    }

                    if (tagId != null) {
                        class_6862<class_1792> tagKey = class_6862.method_40092(class_7924.field_41197, tagId);
                        constructList.addAll(getItemsFromTagKey(tagKey));
                    } else {
                        Thematic.LOGGER.debug("Invalid tag format in constructs list: " + partStr);
                    }
                } else {
                    // Plain ids are only checked for parseable form; the trimmed text is kept
                    // rather than the parsed class_2960, and no check is made that the item
                    // exists.
                    if (class_2960.method_12829(partStr) != null) {
                        constructList.add(partStr);
                    } else {
                        Thematic.LOGGER.debug("Invalid item ID format in constructs list: " + partStr);
                    }
                }
            }
        }
        return constructList;
    }

    /**
     * Walks the tag's named entry list in the registry held by class_7923.field_41178 and collects
     * each entry's key as text. Entries without a key are skipped, and an unknown tag gives an
     * empty set.
     */
    private Set<String> getItemsFromTagKey(class_6862<class_1792> tagKey) {
        Set<String> itemIds = new HashSet<>();
        try {
            class_2378<class_1792> itemRegistry = class_7923.field_41178;
            itemRegistry.method_40266(tagKey).ifPresent(namedEntryList -> {
                for (class_6880<class_1792> itemEntry : namedEntryList) {
                    itemEntry.method_40230().ifPresent(key -> itemIds.add(key.method_29177().toString()));
                }
            });
        } catch (Exception e) {
            // Any exception is only logged, so ids gathered before it are still returned.
            Thematic.LOGGER.debug("Failed to access Item Registry or resolve tag: " + tagKey.comp_327() + "; Error: " + e.getMessage());
        }
        return itemIds;
    }

    /**
     * Unlike availableConstructs, entries are split on commas only, with no trimming, tag
     * expansion or id check, so "a, b" yields "a" and " b".
     */
    public Set<String> excludedConstructs() {
        String list = this.optionsMap.getOrDefault("excludedConstructs", "null");
        HashSet<String> constructList = new HashSet<>();
        if (!list.equals("null") && !list.trim().isEmpty()) {
            Collections.addAll(constructList, list.split(","));
        }
        return constructList;
    }

    public boolean ignoreStun() {
        return Boolean.parseBoolean(this.optionsMap.getOrDefault("ignoreStun", "false"));
    }

    public boolean isVisible() {
        return Boolean.parseBoolean(this.optionsMap.getOrDefault("isVisible", "true"));
    }

    /**
     * Defaults to 0 when missing and, like level, throws NumberFormatException on non-numeric
     * text.
     */
    public Integer color() {
        return Integer.parseInt(this.optionsMap.getOrDefault("color", "0"));
    }

    /**
     * With no entity key this returns class_1299.field_6087; otherwise the stored text becomes a
     * class_2960 and is looked up in class_7923.field_41177.
     */
    public class_1299<?> entity() {
        String entityString = this.optionsMap.get("entity");
        return entityString != null ? class_7923.field_41177.method_10223(new class_2960(entityString)) : class_1299.field_6087;
    }

    public void setItemStack(class_1799 itemStack) {
        this.itemStack = itemStack;
    }

    /**
     * Stores, as text, the class_2960 that class_7923.field_41177 gives for entity, so it replaces
     * any decoded value for later entity() calls.
     */
    public void setEntity(class_1299<?> entity) {
        this.optionsMap.put("entity", class_7923.field_41177.method_10221(entity).toString());
    }

    @Override
    public String toString() {
        return "AbilityOptions{" +
                "optionsMap=" + optionsMap +
                '}';
    }

    public class_1799 itemStack() {
        return itemStack;
    }

    /**
     * gets the amplifier of a status effect if an ability implements this configurable fields
     * of potion effects to have levels
     *
     * @return amplifier or -1 if not set
     */
    public int amplifier(){
        // Non-numeric text throws NumberFormatException, as in level.
        return Integer.parseInt(this.optionsMap.getOrDefault("amplifier", "-1"));
    }

    /**
     * Expects the value to be JSON object text mapping stat ids to whole numbers. For example
     * {"ns:speed": 2} yields one entry whose key is the Stat that StatRegistry.getStats() holds
     * under ns:speed and whose value is 2. Each call parses again and returns a new map, and a
     * missing key gives an empty one. Text that is not a JSON object, or a value that is not a
     * number, makes Gson throw.
     */
    public HashMap<Stat, Integer> appliedStats() {
        if(this.optionsMap.containsKey("appliedStats")) {
            String jsonString = this.optionsMap.get("appliedStats");
            JsonObject jsonObject = JsonParser.parseString(jsonString).getAsJsonObject();
            HashMap<Stat, Integer> appliedStats = new HashMap<>();

            for (String key : jsonObject.keySet()) {
                int value = jsonObject.get(key).getAsInt();
                Stat stat = StatRegistry.getStats().get(class_2960.method_12829(key));
                appliedStats.put(stat, value);
            }

            return appliedStats;
        }

        return new HashMap<>();
    }

    public Optional<String> animation(){
        return Optional.ofNullable(this.optionsMap.get("animation"));
    }

    /**
     * Returns a value only when the id parses and the registry in class_7923.field_41180 holds an
     * instance of class_2400 under it. A blank, unparseable or other-typed entry gives empty, and
     * only an unparseable id is logged.
     */
    public Optional<class_2400> particleType() {
        String particleTypeId = this.optionsMap.get("particleType");
        if (particleTypeId != null && !particleTypeId.trim().isEmpty()) {
            class_2378<class_2396<?>> particleTypeRegistry = class_7923.field_41180;
            class_2960 identifier = class_2960.method_12829(particleTypeId);
            if (identifier == null) {
                Thematic.LOGGER.debug("Invalid particle type identifier: " + particleTypeId);
                return Optional.empty();
            }
            class_2396<?> particleType = particleTypeRegistry.method_10223(identifier);

            if (particleType instanceof class_2400 defaultParticleType) return Optional.of(defaultParticleType);

            return Optional.empty();
        }
        return Optional.empty();
    }

    /**
     * Follows the same steps as particleType but looks up the id in class_7923.field_41172 and
     * accepts any result; a null from the lookup becomes an empty Optional.
     */
    public Optional<class_3414> sound() {
        String soundId = this.optionsMap.get("sound");
        if (soundId != null && !soundId.trim().isEmpty()) {
            class_2378<class_3414> soundEventRegistry = class_7923.field_41172;
            class_2960 identifier = class_2960.method_12829(soundId);
            if (identifier == null) {
                Thematic.LOGGER.debug("Invalid sound identifier: " + soundId);
                return Optional.empty();
            }
            class_3414 soundEvent = soundEventRegistry.method_10223(identifier);
            return Optional.ofNullable(soundEvent);
        }
        return Optional.empty();
    }

    /**
     * A missing or empty value and text that fails Integer.parseInt both give empty, so "12"
     * yields 12 and "twelve" yields nothing. Volume and pitch below follow the same rule with
     * Float.parseFloat.
     */
    public Optional<Integer> soundOffset() {
        String intString = Optional.ofNullable(this.optionsMap.get("soundOffset")).orElse("");
        if(intString.isEmpty()){
            return Optional.empty();
        }else{
            try{
                return Optional.of(Integer.parseInt(intString));
            }catch(NumberFormatException ignored){
                return Optional.empty();
            }
        }
    }

    public Optional<Float> volume() {
        String floatString = Optional.ofNullable(this.optionsMap.get("volume")).orElse("");
        if(floatString.isEmpty()){
            return Optional.empty();
        }else{
            try{
                return Optional.of(Float.parseFloat(floatString));
            }catch(NumberFormatException ignored){
                return Optional.empty();
            }
        }
    }

    public Optional<Float> pitch() {
        String floatString = Optional.ofNullable(this.optionsMap.get("pitch")).orElse("");
        if(floatString.isEmpty()){
            return Optional.empty();
        }else{
            try{
                return Optional.of(Float.parseFloat(floatString));
            }catch(NumberFormatException ignored){
                return Optional.empty();
            }
        }
    }

    /**
     * Checks if the optionsMap is empty.
     *
     * @return true if the optionsMap is empty, false otherwise.
     */
    public boolean isEmpty() {
        return this.optionsMap.isEmpty();
    }
}
