/*
 * Sets the mod up when Fabric initialises it. The config is read from the loader's config
 * directory first, and then each registry group is registered in a fixed order, with blocks ahead
 * of the block entity types built from them. Collections come in separately through addCollection,
 * which registers every armor in a collection and passes its abilities to the dispatcher.
 * getCollections hands out snapshots of the collections in the order they were added.
 */
package bond.thematic.mod;

import bond.thematic.api.ability.AbilityEventDispatcher;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.mod.abilities.AbilityRegistry;
import bond.thematic.mod.block.ThematicBlocks;
import bond.thematic.mod.block.entity.ThematicBlockEntities;
import bond.thematic.mod.collections.ThematicCollection;
import bond.thematic.mod.config.ThematicConfig;
import bond.thematic.mod.entity.ThematicEntities;
import bond.thematic.mod.item.ThematicItems;
import bond.thematic.mod.screen.handler.ThematicScreenHandlers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point: registers the mod's effects, particles, abilities, blocks, items and entities,
 * and keeps the armor collections in the order they are added.
 */
public class Thematic implements ModInitializer {
    public static final String MOD_ID = "thematic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final Random random = new Random();
    /**
     * Set only by onInitialize, so it is null until then.
     */
    public static ThematicConfig config;

    private static final List<ThematicCollection> COLLECTIONS = new ArrayList<>();

    @Override
    public void onInitialize() {
        // Loaded first, so the field is already set when each register call below runs.
        config = ThematicConfig.load(FabricLoader.getInstance().getConfigDir());
        ThematicStatusEffects.register();
        ThematicParticleTypes.register();
        AbilityRegistry.register();
        ThematicBlocks.register();
        ThematicBlockEntities.register();
        ThematicScreenHandlers.register();
        ThematicItems.register();
        ThematicEntities.register();
    }

    /**
     * Pairs MOD_ID with the path, so id("arrow_bench") names the arrow bench under the thematic
     * namespace.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * Asks the loader on every call whether a mod with the id pointblank is present.
     */
    public static boolean hasPointBlank() {
        return FabricLoader.getInstance().isModLoaded("pointblank");
    }

    /**
     * Registers the collection's armors as items and makes their abilities dispatchable.
     */
    public static void addCollection(ThematicCollection collection) {
        // The collection is listed before its armors register, and a collection added twice is
        // listed twice.
        COLLECTIONS.add(collection);
        for (ThematicArmor armor : collection.getArmors()) {
            class_2378.method_10230(class_7923.field_41178, armor.getId(), armor);
            AbilityEventDispatcher.populateGlobalAbilityCaches(armor.getAbilities());
        }
    }

    public static List<ThematicCollection> getCollections() {
        // An unmodifiable snapshot, so collections added later do not show up in it.
        return List.copyOf(COLLECTIONS);
    }
}
