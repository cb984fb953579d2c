/*
 * Defines the suit item. It builds its ThematicAbility instances once, in the constructor, from
 * the codec entries through AbilityRegistry.create, and keeps them for the item's lifetime. The
 * abilities list and the optional stats map are handed out directly to helpers such as
 * AbilityUtils and ThematicHelper. Each inventory tick forwards to
 * AbilityEventDispatcher.dispatchTickEvent, and cooldowns are counted down there.
 */
package bond.thematic.api.registries.armors.armor;

import bond.thematic.api.ability.AbilityCodec;
import bond.thematic.api.ability.AbilityEventDispatcher;
import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.mod.abilities.AbilityRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * The chest piece of a suit. It holds its own ability instances, made from its ability entries;
 * entries with an unknown id give no ability.
 */
public class ThematicArmor extends class_1792 {
    private final class_2960 id;
    private final List<ThematicAbility> abilities = new ArrayList<>();
    @Nullable
    private final HashMap<Stat, Integer> stats;

    public ThematicArmor(class_2960 id, List<AbilityCodec> abilityEntries, @Nullable HashMap<Stat, Integer> stats) {
        super(new FabricItemSettings().method_7889(1));
        this.id = id;
        this.stats = stats;
        for (AbilityCodec entry : abilityEntries) {
            ThematicAbility ability = AbilityRegistry.create(entry);
            // A null from create is dropped, so the list can be shorter than the entries; e.g.
            // three entries with one unrecognised id give two abilities.
            if (ability != null) {
                abilities.add(ability);
            }
        }
    }

    public class_2960 getId() {
        return id;
    }

    public List<ThematicAbility> getAbilities() {
        // Returns the live list rather than a copy, so adding or removing through it changes the
        // abilities of this item, which every stack of it shares.
        return abilities;
    }

    /**
     * Ignores the entity and returns the same list as getAbilities().
     */
    public List<ThematicAbility> getAbilities(class_1297 entity) {
        return abilities;
    }

    /**
     * Null when the suit was built without stats; ThematicHelper then reads every stat as level 0.
     */
    @Nullable
    public HashMap<Stat, Integer> stats() {
        return stats;
    }

    /**
     * Only the stack a player wears in the chest slot drives its abilities.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The comparison is by reference, so an identical stack that is not the worn instance is
        // not ticked; true is passed as tickCooldown.
        if (entity instanceof class_1657 player && player.method_6118(class_1304.field_6174) == stack) {
            AbilityEventDispatcher.dispatchTickEvent(player, stack, true);
        }
    }
}
