// Stand-in for DataFixerUpper's Codec: decoding from JSON only (no encoding).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * An abstract class that only decodes Gson trees, whereas DataFixerUpper's Codec is an interface
 * that also encodes.
 */
public abstract class Codec<A> {
    public static final Codec<String> STRING = new Codec<>() {
        @Override
        public DataResult<String> read(JsonElement json) {
            return json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
                    ? DataResult.success(json.getAsString()) : DataResult.error("Not a string: " + json);
        }
    };

    public abstract DataResult<A> read(JsonElement json);

    public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        // Ignores ops and casts input to JsonElement, whereas DataFixerUpper reads through the
        // given ops.
        return read((JsonElement) input);
    }

    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            @Override
            public DataResult<Map<K, V>> read(JsonElement json) {
                if (!json.isJsonObject()) return DataResult.error("Not a map: " + json);
                Map<K, V> map = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    DataResult<K> key = keyCodec.read(new JsonPrimitive(entry.getKey()));
                    DataResult<V> value = valueCodec.read(entry.getValue());
                    if (key.error().isPresent()) return DataResult.error(key.error().get());
                    if (value.error().isPresent()) return DataResult.error(value.error().get());
                    map.put(key.result().get(), value.result().get());
                }
                return DataResult.success(Map.copyOf(map));
            }
        };
    }

    public MapCodec<A> fieldOf(String name) {
        return object -> object.has(name) ? read(object.get(name)) : DataResult.error("No key " + name + " in " + object);
    }

    /** A field that is absent, or present but not decodable, takes the default. */
    public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> DataResult.success(object.has(name) ? read(object.get(name)).result().orElse(defaultValue) : defaultValue);
    }


    /** A named field of a JSON object. */
    public interface MapCodec<A> {
        DataResult<A> decode(JsonObject object);

        /**
         * Drops the getter, which DataFixerUpper keeps for encoding.
         */
        default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
            return new RecordCodecBuilder<>(this);
        }
    }
}
