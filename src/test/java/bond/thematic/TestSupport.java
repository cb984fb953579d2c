package bond.thematic;

import bond.thematic.api.ability.AbilityAssets;
import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.AbilityOptions;
import bond.thematic.api.ability.DefaultOptions;
import bond.thematic.api.ability.IPressableAbility;
import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.collections.ThematicCollection;

import java.util.Arrays;
import java.util.Map;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** A started mod, a server world, and players wearing suits added the way a collection adds them. */
public final class TestSupport {
    /**
     * Shared across every test in the run and never reset, so ids keep growing from test to test.
     */
    private static int suits;

    /** A pressable ability that counts its presses. */
    public static class PressCounter extends ThematicAbility implements IPressableAbility {
        /**
         * Public so that tests can read the count straight after dispatching a press.
         */
        public int presses;

        public PressCounter(AbilityCodec codec) {
            super(codec, AbilityType.PRESS, new DefaultOptions.Builder().build());
        }

        @Override
        public void onPress(class_1657 player, class_1799 stack) {
            // Only counts; the player and stack are ignored.
            presses++;
        }
    }

    private TestSupport() {
    }

    public static class_3218 world() {
        // Called on every world(), before the server is created; tests that need registries call
        // world() first even when they use another world.
        StandInLauncher.start();
        return new class_3218(new MinecraftServer(), class_1937.field_25179);
    }

    public static class_1657 player(class_1937 world, double x, double y, double z) {
        class_1657 player = new class_1657(world, "Player");
        player.method_5814(x, y, z);
        // Spawning adds the player to the world, so world-wide searches and ticks can reach it.
        world.method_8649(player);
        return player;
    }

    public static class_1308 mob(class_1937 world, double x, double y, double z) {
        // The mob type is the one the tests check as minecraft:dolphin.
        class_1308 mob = class_1299.field_6087.method_5883(world);
        mob.method_5814(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    public static AbilityCodec entry(String id, Map<String, String> options) {
        // Every test entry uses the keybind "default" and empty assets; only the id and the
        // options vary.
        return new AbilityCodec(id, "default", new AbilityOptions(options), new AbilityAssets());
    }

    /** Puts a new suit holding these abilities in its own collection and on the player's chest. */
    public static class_1799 wear(class_1657 player, AbilityCodec... entries) {
        // Pre-increment makes the first suit test_suit_1 and its collection test_1, and the two
        // numbers always match.
        ThematicArmor armor = new ThematicArmor(Thematic.id("test_suit_" + ++suits), Arrays.asList(entries), null);
        // The empty braces make an anonymous subclass; the suit must be in a registered collection
        // before abilities can be looked up from a worn stack.
        Thematic.addCollection(new ThematicCollection("test_" + suits, armor) {
        });
        class_1799 stack = new class_1799(armor);
        // The stack goes on the chest slot, which is where the ability lookups in the tests find
        // the suit.
        player.method_5673(class_1304.field_6174, stack);
        return stack;
    }
}
