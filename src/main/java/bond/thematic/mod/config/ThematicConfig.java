/*
 * Loads the mod's server settings once from a JSON file through Gson, then exposes them through
 * read-only accessors.
 */
package bond.thematic.mod.config;

import bond.thematic.mod.Thematic;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Server settings read from thematic.json in the config directory; a missing file or key keeps
 * the default.
 */
public class ThematicConfig {
    /**
     * Gson fills fields by their Java names, so these field names are also the JSON keys; renaming
     * one changes the file format.
     */
    private double hostileDebuf = 0.5;
    private double friendlyDebuf = 0.75;
    private String[] intangibilityBlocks = {
            "minecraft:bedrock",
            "minecraft:barrier",
            "minecraft:structure_void",
            "minecraft:command_block",
            "minecraft:chain_command_block",
            "minecraft:repeating_command_block",
            "minecraft:structure_block"
    };

    /**
     * Never throws for a missing, empty or malformed file; each of those cases falls back to a
     * fresh default instance.
     */
    public static ThematicConfig load(Path configDir) {
        Path file = configDir.resolve("thematic.json");
        if (!Files.exists(file)) {
            return new ThematicConfig();
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            ThematicConfig config = new Gson().fromJson(reader, ThematicConfig.class);
            // Gson returns null when the file is empty, which would otherwise hand callers a null
            // config.
            return config != null ? config : new ThematicConfig();
        } catch (IOException | JsonParseException e) {
            Thematic.LOGGER.warn("Could not read " + file + ", using defaults: " + e.getMessage());
            return new ThematicConfig();
        }
    }

    public double hostileDebuf() {
        return hostileDebuf;
    }

    public double friendlyDebuf() {
        return friendlyDebuf;
    }

    public String[] intangibilityBlocks() {
        return intangibilityBlocks;
    }
}
