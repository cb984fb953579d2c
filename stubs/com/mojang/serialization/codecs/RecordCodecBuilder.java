// Stand-in for DataFixerUpper's RecordCodecBuilder: decodes a JSON object field by field.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Codec.MapCodec<F> field;

    public RecordCodecBuilder(Codec.MapCodec<F> field) {
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private static <O> Codec<O> codec(Function<JsonObject, O> build, RecordCodecBuilder<O, ?>... fields) {
        return new Codec<>() {
            @Override
            public DataResult<O> read(JsonElement json) {
                if (!json.isJsonObject()) return DataResult.error("Not an object: " + json);
                // Each field is decoded here only to check it and again in build through get,
                // whereas DataFixerUpper decodes each field once.
                for (RecordCodecBuilder<O, ?> field : fields) {
                    DataResult<?> value = field.field.decode(json.getAsJsonObject());
                    if (value.error().isPresent()) return DataResult.error(value.error().get());
                }
                return DataResult.success(build.apply(json.getAsJsonObject()));
            }
        };
    }

    private F get(JsonObject object) {
        return field.decode(object).result().orElseThrow();
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    public interface Function5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }

    public static final class Instance<O> {
        /**
         * Only groups of one, four or five fields exist, whereas DataFixerUpper's Instance offers
         * every size up to sixteen.
         */
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return new P1<>(a);
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>(a, b, c, d);
        }

        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return new P5<>(a, b, c, d, e);
        }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public Codec<O> apply(Instance<O> instance, Function<A, O> function) {
            return codec(json -> function.apply(a.get(json)), a);
        }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> function) {
            return codec(json -> function.apply(a.get(json), b.get(json), c.get(json), d.get(json)), a, b, c, d);
        }
    }

    public record P5<O, A, B, C, D, E>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
        public Codec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> function) {
            return codec(json -> function.apply(a.get(json), b.get(json), c.get(json), d.get(json), e.get(json)), a, b, c, d, e);
        }
    }
}
