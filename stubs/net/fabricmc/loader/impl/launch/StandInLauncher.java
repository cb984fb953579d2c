// Stand-in for the part of Fabric Loader that starts the game: fills the game's own registries,
// runs each mod's "main" entrypoints in the order its fabric.mod.json lists them, then prints
// what was registered.
package net.fabricmc.loader.impl.launch;

import bond.thematic.mod.Thematic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public final class StandInLauncher {
    /** The game's own sound events, particle types, status effects, blocks and entity types. */
    private static final List<Class<?>> GAME_CONTENT = List.of(class_3417.class, class_2398.class, class_1294.class, class_2246.class, class_1299.class);
    private static boolean started;

    private StandInLauncher() {
    }

    public static synchronized void start() {
        // Only main entrypoints ever run here; client and server entrypoints are never called.
        if (started) return;
        started = true;
        for (Class<?> content : GAME_CONTENT) {
            try {
                Class.forName(content.getName(), true, content.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Cannot register " + content, e);
            }
        }
        for (JsonObject mod : FabricLoader.getInstance().getModMetadata()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has("main")) continue;
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts adapter objects and field or method references.
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                try {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot run entrypoint " + entrypoint, e);
                }
            }
        }
    }

    public static void main(String[] args) {
        start();
        print("Items", class_7923.field_41178);
        print("Blocks", class_7923.field_41175);
        print("Block entities", class_7923.field_41181);
        print("Entity types", class_7923.field_41177);
        print("Status effects", class_7923.field_41174);
        print("Particle types", class_7923.field_41180);
        print("Screen handlers", class_7923.field_41187);
        System.out.println("Collections:");
        Thematic.getCollections().forEach(collection -> System.out.println("  " + collection.getId()));
    }

    private static void print(String title, class_2378<?> registry) {
        System.out.println(title + ":");
        registry.method_10235().forEach(id -> System.out.println("  " + id));
    }
}
