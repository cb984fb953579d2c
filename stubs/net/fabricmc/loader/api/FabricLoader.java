// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private List<JsonObject> mods;

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** Every fabric.mod.json on the class path. */
    public synchronized List<JsonObject> getModMetadata() {
        if (mods != null) return mods;
        try {
            mods = new ArrayList<>();
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            return mods;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only ids from fabric.mod.json files match; Fabric Loader also counts built-ins such as
     * minecraft.
     */
    public boolean isModLoaded(String id) {
        return getModMetadata().stream().anyMatch(mod -> id.equals(mod.get("id").getAsString()));
    }

    /**
     * Relative to the working directory here; Fabric Loader returns an absolute path under the
     * game directory.
     */
    public Path getConfigDir() {
        return Path.of("config");
    }
}
