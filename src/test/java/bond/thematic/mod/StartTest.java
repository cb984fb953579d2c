/*
 * Checks what starting the mod leaves behind: registry entries for items, block entities, effects
 * and particles, the ordered list of collections, a loaded config, and abilities from worn armor
 * reaching the press dispatcher. The first two tests begin with TestSupport.world(). The config
 * test instead loads from a JUnit temporary folder, first empty and then holding a partial file.
 */
package bond.thematic.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.api.ability.AbilityEventDispatcher;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.abilities.AbilityRegistry;
import bond.thematic.mod.block.entity.ThematicBlockEntities;
import bond.thematic.mod.collections.ThematicCollection;
import bond.thematic.mod.config.ThematicConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void entrypointsRegisterTheModAndItsCollectionsInOrder() {
        // The returned world is unused; the call is made only for its effects before the registry
        // lookups below.
        TestSupport.world();
        for (String item : List.of("scythe", "trident", "kryptonite_sword", "arrow_bench", "gadget_bench", "wave_spawner", "ghostbusters")) {
            // The item id is the failure message, so a lookup that gives null names the missing
            // entry.
            assertNotNull(class_7923.field_41178.method_10223(Thematic.id(item)), item);
        }
        assertEquals(ThematicBlockEntities.WAVE_SPAWNER_ENTITY, class_7923.field_41181.method_10223(Thematic.id("wave_spawner")));
        assertEquals(ThematicStatusEffects.BLEED, class_7923.field_41174.method_10223(Thematic.id("bleed")));
        assertEquals(ThematicParticleTypes.CRY, class_7923.field_41180.method_10223(Thematic.id("cry")));
        assertNotNull(class_7923.field_41177.method_10223(Thematic.id("trident")));
        assertNotNull(Thematic.config);

        // Only the first 40 ids are compared, in order, so collections after starters don't change
        // the result, while any reordering before it does.
        List<String> ids = Thematic.getCollections().stream().limit(40).map(ThematicCollection::getId).toList();
        assertEquals(List.of("jl", "jlinternational", "jldark", "justice_society", "glcorps", "teentitans", "batfamily",
                "teamarrow", "shazamily", "lod", "arkham", "supermanrogues", "suicidesquad", "flashrogues", "arrowrogues",
                "lanterncorps", "dcextended", "cosmicthreats", "dkmetal", "avengers", "xmen", "x_force", "fantastic4",
                "spiderverse", "midnight_sons", "guardians", "marvelextended", "thunderbolts", "marvelvillains", "brotherhood",
                "invincible_universe", "seven", "mischeroes", "star_wars_light", "star_wars_dark", "mortalkombat",
                "videogameicons", "horror", "thewalkingdead", "starters"), ids);
    }

    @Test
    void anAddedCollectionMakesItsArmorsAbilitiesDispatchable() {
        class_3218 world = TestSupport.world();
        // The entry worn below names this ability with an empty settings map, so the player's
        // armor carries it.
        AbilityRegistry.register("start_press", TestSupport.PressCounter::new);
        class_1657 player = TestSupport.player(world, 0, 64, 0);
        class_1799 stack = TestSupport.wear(player, TestSupport.entry("start_press", Map.of()));

        // The cast expects getAbility to hand back the instance the registered factory built, so
        // its counter can be read after the dispatch.
        TestSupport.PressCounter ability = (TestSupport.PressCounter) ThematicHelper.getAbility(player, "start_press");

        AbilityEventDispatcher.dispatchPressEvent(player, stack, "start_press");

        // Exactly one press is expected from one dispatch, so a doubled delivery would fail here.
        assertEquals(1, ability.presses);
    }

    @Test
    void configKeepsDefaultsForWhatTheFileLeavesOut(@TempDir Path dir) throws Exception {
        // The fresh folder has no thematic.json yet, so 0.5 here is the default.
        assertEquals(0.5, ThematicConfig.load(dir).hostileDebuf());
        // The file sets only friendlyDebuf, so hostileDebuf and the intangibility blocks must keep
        // their defaults next to the new value.
        Files.writeString(dir.resolve("thematic.json"), "{\"friendlyDebuf\": 0.9}");
        ThematicConfig config = ThematicConfig.load(dir);
        assertEquals(0.9, config.friendlyDebuf());
        assertEquals(0.5, config.hostileDebuf());
        // List.of wraps the returned array so contains can look for bedrock.
        assertTrue(List.of(config.intangibilityBlocks()).contains("minecraft:bedrock"));
    }
}
