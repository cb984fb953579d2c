/*
 * Tests decoding of ability entries and the typed readers on their options and assets: defaults
 * for missing parts, tolerance of malformed optional parts, expansion of construct lists, and
 * which bad values are dropped and which throw.
 */
package bond.thematic.api.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bond.thematic.TestSupport;
import bond.thematic.api.registries.armors.stat.StatRegistry;

import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class AbilityEntryTest {
    /**
     * Returns the DataResult unchanged, so a test can check result() for empty instead of catching
     * an exception when decoding fails.
     */
    private static DataResult<AbilityCodec> decode(String json) {
        return AbilityCodec.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    @Test
    void decodesAFullEntryWhoseGameIdsResolveAfterAPlainStart() {
        // Registries are started before the entry is decoded, so the sound id in the assets
        // resolves.
        TestSupport.world();
        AbilityCodec entry = decode("""
                {"identifier": "speed_force", "keybind": "ability_1",
                 "options": {"fields": {"level": "3", "name": "Speed Force"}},
                 "assets": {"texture": "tex", "sound": "minecraft:item.trident.throw", "particle": "minecraft:soul"}}
                """).result().orElseThrow();
        // convertedSound looks the stored id string up as a sound event; the raw string is still
        // available through sound().
        class_3414 sound = entry.assets().convertedSound();
        assertEquals("speed_force", entry.identifier());
        assertEquals("ability_1", entry.keybind());
        // Options hold strings; level() parses "3" into the int 3.
        assertEquals(3, entry.options().level());
        assertEquals("Speed Force", entry.options().name());
        assertEquals("tex", entry.assets().texture());
        assertEquals(class_3417.field_15001, sound);
        assertEquals("minecraft:soul", entry.assets().particle());
        // setEntity replaces whatever the options would otherwise read, and entity() returns the
        // stored type.
        entry.options().setEntity(class_1299.field_6087);
        assertEquals(class_1299.field_6087, entry.options().entity());
    }

    @Test
    void missingOrMalformedOptionalPartsTakeDefaultsAndAMissingIdentifierFails() {
        // Only identifier is required; this entry has nothing else.
        AbilityCodec entry = decode("{\"identifier\": \"quiver\"}").result().orElseThrow();
        assertEquals("default", entry.keybind());
        assertTrue(entry.options().isEmpty());
        // With no level key, level() falls back to 1.
        assertEquals(1, entry.options().level());
        assertNull(entry.assets().texture());
        assertNull(entry.assets().sound());
        assertNull(entry.assets().convertedSound());

        // Without identifier the whole decode fails and result() is empty.
        assertEquals(Optional.empty(), decode("{\"keybind\": \"ability_1\"}").result());
        // A sound string with a space and capitals is not a valid id, and fields given as a number
        // instead of an object; both are dropped rather than failing the entry, which still
        // decodes.
        AbilityCodec malformed = decode("{\"identifier\": \"quiver\", \"assets\": {\"sound\": \"Bad Sound\"}, \"options\": {\"fields\": 3}}").result().orElseThrow();
        assertNull(malformed.assets().sound());
        assertTrue(malformed.options().isEmpty());
    }

    @Test
    void constructsExpandTagsAndDropBadIds() {
        TestSupport.world();
        // A test item is registered and put in the thematic:rings tag, so that "#rings" has
        // something to expand to.
        class_1792 ring = class_2378.method_10230(class_7923.field_41178, new class_2960("thematic", "test_ring"), new class_1792(new class_1792.class_1793()));
        class_7923.field_41178.bindTag(class_6862.method_40092(class_7924.field_41197, new class_2960("thematic", "rings")), ring);
        // The construct list covers a tag, a plain id, a blank entry, an invalid id and an unknown
        // tag.
        AbilityOptions options = new AbilityOptions(Map.of("constructs", "#rings, mod:a, ,bad id, #unknown", "excludedConstructs", "a, b"));

        // Tracing "#rings, mod:a, ,bad id, #unknown": #rings becomes thematic:test_ring, " mod:a"
        // is trimmed, the blank and "bad id" are dropped, and #unknown yields nothing.
        assertEquals(Set.of("thematic:test_ring", "mod:a"), options.availableConstructs());
        // Excluded constructs go through no such handling: "a, b" splits on the comma to "a" and "
        // b", with the space kept.
        assertEquals(Set.of("a", " b"), options.excludedConstructs());
    }

    @Test
    void optionsParseTheirOwnKeys() {
        // The options are built before world() is started; they hold only strings until a reader
        // asks for a typed value.
        AbilityOptions options = new AbilityOptions(Map.of("appliedStats", "{\"thematic:defense\": 2}", "sound", "minecraft:entity.wither.ambient",
                "particleType", "minecraft:smoke", "soundOffset", "x", "volume", "0.5", "amplifier", "2", "entity", "minecraft:dolphin"));
        TestSupport.world();
        // The typed lookups run after world() so the registry-backed values can resolve.
        Optional<class_3414> sound = options.sound();
        Optional<class_2400> particle = options.particleType();

        // appliedStats is itself JSON inside a string; "thematic:defense" becomes
        // StatRegistry.DEFENSE with value 2.
        assertEquals(Map.of(StatRegistry.DEFENSE, 2), options.appliedStats());
        assertEquals(Optional.of(class_3417.field_15163), sound);
        assertEquals(Optional.of(class_2398.field_11251), particle);
        // A non-numeric soundOffset such as "x" gives empty instead of throwing.
        assertEquals(Optional.empty(), options.soundOffset());
        assertEquals(Optional.of(0.5F), options.volume());
        assertEquals(2, options.amplifier());
        assertEquals(class_1299.field_6087, options.entity());
        // With no amplifier key, amplifier() returns -1.
        assertEquals(-1, new AbilityOptions().amplifier());
        // Bad ids are handled differently by each reader: sound() gives empty, entity() throws
        // IllegalArgumentException, and a non-numeric level throws NumberFormatException.
        assertFalse(new AbilityOptions(Map.of("sound", "Bad Id")).sound().isPresent());
        assertThrows(IllegalArgumentException.class, () -> new AbilityOptions(Map.of("entity", "Bad Id")).entity());
        assertThrows(NumberFormatException.class, () -> new AbilityOptions(Map.of("level", "high")).level());
    }

    @Test
    void assetsTurnPlaceholdersBackIntoNull() {
        // Nulls passed to the five-argument constructor come back out of the getters as null, and
        // only the model keeps its value.
        AbilityAssets assets = new AbilityAssets(null, "model", null, null, null);
        assertNull(assets.texture());
        assertEquals("model", assets.model());
        assertNull(assets.anim());
        assertNull(assets.sound());
        assertNull(assets.particle());
    }
}
