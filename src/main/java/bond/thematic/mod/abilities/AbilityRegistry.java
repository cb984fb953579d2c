package bond.thematic.mod.abilities;

import bond.thematic.api.ability.AbilityAssets;
import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.AbilityOptions;
import bond.thematic.api.ability.DefaultOptions;
import bond.thematic.api.ability.IAbilityLike.AbilityType;
import bond.thematic.api.ability.ThematicAbility;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.gamerule.v1.rule.DoubleRule;
import net.minecraft.class_1928;

import org.jetbrains.annotations.Nullable;

/**
 * Knows how to make each ability from its id: armors get their own instances from their entries,
 * and the dispatcher's legacy path shares one default instance per id.
 */
public final class AbilityRegistry {
    /** How much health life steal restores at its full strength. */
    public static final class_1928.class_4313<DoubleRule> LIFE_STEAL_MODIFIER = GameRuleRegistry.register("lifeStealModifier", class_1928.class_5198.field_24094, GameRuleFactory.createDoubleRule(1.0));

    /**
     * Concurrent maps let lookups from any thread see registrations. Both maps are keyed by
     * ability id.
     */
    private static final Map<String, Function<AbilityCodec, ThematicAbility>> FACTORIES = new ConcurrentHashMap<>();
    /**
     * Filled lazily by getAbility, with one shared instance per id.
     */
    private static final Map<String, ThematicAbility> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    private AbilityRegistry() {
    }

    public static void register() {
        // These abilities have their own class. The ids below share ThematicAbility built with
        // fixed options.
        register("bloody_knuckles", BloodyKnucklesAbility::new);
        register("weighted_arrows", WeightedArrowsAbility::new);
        register("snow_immunity", SnowImmunityAbility::new);
        register("water_runner", WaterRunnerAbility::new);
        register("speed_force", SpeedForceAbility::new);
        // Passives with only default options.
        for (String id : List.of("quiver", "select_gadget", "lethal", "weakness_kryptonite", "kryptonite_knuckles")) {
            register(id, codec -> new ThematicAbility(codec, AbilityType.PASSIVE, new DefaultOptions.Builder().build()));
        }
        // Toggles that all share the cooldown from toggleDefaults.
        for (String id : List.of("mallot_hands", "toggle_claw", "fist_fury", "mace_overcharge", "power_up", "latch", "quantum_tunneling", "intangibility")) {
            register(id, codec -> new ThematicAbility(codec, AbilityType.TOGGLE, toggleDefaults()));
        }
    }

    /** Toggles cool down for five seconds once switched off. */
    static DefaultOptions toggleDefaults() {
        // The cooldown is 100 ticks. At 20 ticks per second that is five seconds.
        return new DefaultOptions.Builder().cooldown(100).build();
    }

    public static void register(String id, Function<AbilityCodec, ThematicAbility> factory) {
        // Registering an id again replaces its factory and drops the cached default. The next
        // getAbility then builds from the new factory.
        FACTORIES.put(id, factory);
        DEFAULT_INSTANCES.remove(id);
    }

    /**
     * A new instance for an armor's entry, or null for an unknown id.
     */
    @Nullable
    public static ThematicAbility create(AbilityCodec codec) {
        // The whole codec goes to the factory, so the new instance keeps the entry's own options
        // and assets.
        Function<AbilityCodec, ThematicAbility> factory = FACTORIES.get(codec.identifier());
        return factory != null ? factory.apply(codec) : null;
    }

    @Nullable
    public static ThematicAbility getAbility(String id) {
        // Unknown ids return null and cache nothing.
        if (!FACTORIES.containsKey(id)) return null;
        // Built once per id with empty options and assets and the name default, then shared by
        // every later call.
        return DEFAULT_INSTANCES.computeIfAbsent(id, key -> create(new AbilityCodec(key, "default", new AbilityOptions(), new AbilityAssets())));
    }
}
