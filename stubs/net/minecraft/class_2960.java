// Stand-in for Minecraft's Identifier (namespace:path), not the game's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class class_2960 {
    public static final Codec<class_2960> field_25139 = new Codec<>() {
        @Override
        public DataResult<class_2960> read(JsonElement json) {
            return Codec.STRING.read(json).flatMap(string -> {
                class_2960 id = method_12829(string);
                return id != null ? DataResult.success(id) : DataResult.error("Not a valid resource location: " + string);
            });
        }
    };

    private final String namespace;
    private final String path;

    public class_2960(String id) {
        this(namespaceOf(id), id.indexOf(':') >= 0 ? id.substring(id.indexOf(':') + 1) : id);
    }

    public class_2960(String namespace, String path) {
        if (!isValid(namespace, "[a-z0-9_.-]*") || !isValid(path, "[a-z0-9_./-]*")) {
            // Throws IllegalArgumentException here, where Minecraft throws its own
            // InvalidIdentifierException, and the try-parse methods catch only this type.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        }
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    private static String namespaceOf(String id) {
        int colon = id.indexOf(':');
        return colon >= 0 ? id.substring(0, colon) : "minecraft";
    }

    private static boolean isValid(String part, String pattern) {
        return part != null && part.matches(pattern);
    }

    public static class_2960 method_12829(String id) {
        try {
            return new class_2960(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static class_2960 method_43902(String namespace, String path) {
        try {
            return new class_2960(namespace, path);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }
}
