/*
 * Changes how living entities take damage through two injections. The first, at the head of
 * applyArmorToDamage, applies to players wearing ThematicArmor in the chest slot. It divides the
 * incoming amount by the armor's defense, scaled by a config factor chosen by attacker type. It
 * then optionally hands the amount to PointBlank and returns the result in place of the original
 * armor math. The second, at the return of damage, fires HitEntityCallback and lets it override
 * the result. When field_6274 is a player wearing thematic armor, it rolls a chain of independent
 * random on-hit effects on the victim: status effects, healing, extra damage or a spawned
 * lightning projectile, driven by the attacker's abilities and effects.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.ability.ThematicAbility;
import bond.thematic.api.callbacks.HitEntityCallback;
import bond.thematic.api.compat.pointblank.PointBlankServerCompat;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.entity.damage.ThematicDamageSource;
import bond.thematic.api.util.AbilityUtils;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.abilities.AbilityRegistry;
import bond.thematic.mod.abilities.BloodyKnucklesAbility;
import bond.thematic.mod.abilities.WeightedArrowsAbility;
import bond.thematic.mod.entity.living.LightningThrowEntity;
import bond.thematic.mod.item.KryptoniteSword;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1309.class)
public abstract class DefenseStatMixin extends class_1297 {
    /**
     * Read only by the lethal branch, which scales bleed strength from this player's attack stat.
     */
    @Shadow
    @Nullable
    protected class_1657 field_6258;

    /**
     * Gates the whole on-hit section of thematic$customDamage: that section runs only when this
     * holds a player. Most ability checks and heals act on this entity rather than on the damage
     * source's attacker.
     */
    @Shadow private @Nullable class_1309 field_6274;

    public DefenseStatMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * For any entity that is not a player, or a player with no ThematicArmor in the chest slot,
     * the method returns without setting a value, so the original armor calculation runs
     * unchanged.
     */
    @Inject( at = @At("HEAD"), method = "applyArmorToDamage", cancellable = true)
    protected void thematic$applyArmorToDamage(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (source == null) {
            return;
        }
        class_1309 living = (class_1309)(Object)this;
        if (living instanceof class_1657 player) {
            class_1799 chestStack = living.method_6118(class_1304.field_6174);
            if (chestStack != null && !chestStack.method_7960() && chestStack.method_7909() instanceof ThematicArmor thematicArmor) {
                // When stats() is null, the division is skipped, but the return value below is
                // still set. The original armor reduction is then bypassed with the amount left as
                // it came in.
                if (thematicArmor.stats() != null) {
                    double defense = ThematicHelper.getDefense(thematicArmor, player);
                    class_1297 attacker = source.method_5529();

                    // Primero, aplicas la defensa de acuerdo al atacante
                    if (attacker instanceof class_1657 || source.method_48790() || source.method_49708(class_8111.field_42320)) {
                        amount /= (float) defense; // Si el ataque es de un jugador o indirecto, te defiendes por completo
                    } else if (attacker instanceof class_1308) {
                        // A hostileDebuf below 1 weakens defense against mobs. For example, with
                        // defense 2.0 and a factor of 0.5, the divisor is 1.0 and 10 damage stays
                        // 10.
                        amount /= (float) (defense * Thematic.config.hostileDebuf()); // Debuf de defensa para mobs
                    } else {
                        // La defensa se reduce para entidades que no son mobs o cuando no hay atacante (como caídas o ambiente)
                        amount /= (float) (defense * Thematic.config.friendlyDebuf());
                    }
                }

                // Luego, ajustamos el daño si PointBlank está presente
                if (Thematic.hasPointBlank()) {
                    // Runs after the defense division, so PointBlank sees the already reduced
                    // amount.
                    amount = PointBlankServerCompat.adjustDamage(source, amount);
                }

                // Setting the value at HEAD cancels the original method, so vanilla armor is never
                // applied on top.
                cir.setReturnValue(amount);  // Establecemos el valor de daño modificado
            }
        }
    }

    /**
     * Runs at RETURN, after the original damage logic has finished. Setting the return value here
     * changes only what callers receive.
     */
    @Inject(at = @At("RETURN"), method = "damage", cancellable = true)
    public void thematic$customDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (source == null) {
            return;
        }

        class_1309 victim = (class_1309)(Object)this;
        class_1297 sourceAttacker = source.method_5529();

        // Llamar al evento HIT_ENTITY para el daño recibido por esta entidad
        if (HitEntityCallback.EVENT.invoker().interact(sourceAttacker, victim, source, amount)) {
            cir.setReturnValue(false);  // Anular el daño si el evento lo cancela
            cir.cancel();
            return;
        }

        if (sourceAttacker != null && field_6274 instanceof class_1657 attackingPlayer) { // Existe un atacante

            class_1799 armorStack = ThematicHelper.getArmorStack(attackingPlayer);
            // Attackers with no thematic armor stack get none of the effects below.
            if (armorStack == null) { return; }

            // This fires only when the direct source is a projectile. nextInt(n) == 1 is one
            // outcome in n, so an amplifier of 4 gives a 25% chance.
            if (source.method_5526() instanceof class_1676) {
                WeightedArrowsAbility abilityWeightedArrows = (WeightedArrowsAbility) ThematicHelper.getAbility(attackingPlayer, "weighted_arrows");
                if (abilityWeightedArrows != null) {
                    if (Thematic.random.nextInt(abilityWeightedArrows.amplifier(attackingPlayer)) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5909, 30, 1));
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5899, 30, 1));
                        attackingPlayer.method_43496(class_2561.method_30163("You've used a weighted arrow!"));
                    }
                }
            }

            if (field_6274 != null && field_6274.method_6059(ThematicStatusEffects.LIFE_STEAL)) {
                var effect = field_6274.method_6112(ThematicStatusEffects.LIFE_STEAL);
                if (effect != null) {
                    int level = effect.method_5578();
                    class_1937 world = attackingPlayer.method_37908();
                    if (world != null) {
                        float healthModifier = (float) world.method_8450().method_20746(AbilityRegistry.LIFE_STEAL_MODIFIER).get();
                        // For example, level 4 gives (4+1)/50 = 0.1 of the world's
                        // LIFE_STEAL_MODIFIER value. From level 49 upward, the fraction is capped
                        // at 1.0.
                        float healAmount = healthModifier * Math.min(1.0f, (level + 1) / 50.0f);
                        field_6274.method_6025(healAmount);
                    }
                }
            }

            if (field_6274 != null && field_6274.method_6059(ThematicStatusEffects.DEADLY)) {
                // One chance in 4 per hit.
                if (Thematic.random.nextInt(4) == 1) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.BLEED, 30, 1));
                }
            }

            // The two rolls are independent, so a hit can stagger, confuse, do both, or do
            // neither.
            if (AbilityUtils.isActive(attackingPlayer, "mallot_hands")) {
                if (Thematic.random.nextInt(10) == 1) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.STAGGER, 50, 1));
                }
                if (Thematic.random.nextInt(10) == 1) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.CONFUSION, 30, 1));
                }
            }

            if (AbilityUtils.isActive(attackingPlayer, "toggle_claw")) {
                ThematicAbility ability = ThematicHelper.getAbility(attackingPlayer, "toggle_claw");
                if (ability != null) {
                    int level = ability.getLevel();
                    // Higher levels raise the odds. Level 3 gives 1 in 7, and level 8 or above is
                    // clamped to 1 in 2.
                    int chance = 10 - level;
                    if (chance < 2) {
                        chance = 2;
                    }

                    if (Thematic.random.nextInt(chance) == 1) {
                        // The amplifier truncates level × 0.25, so levels 0–3 give 0 and level 4
                        // gives 1.
                        victim.method_6092(new class_1293(ThematicStatusEffects.BLEED, 30, (int) (level * 0.25F)));
                    }
                }
            }

            // Bloody knuckles needs only the ability to be held, not active. Its odds are 1 in the
            // amplifier, and its bleed strength comes from the ability options' level.
            if (AbilityUtils.hasAbility(attackingPlayer, "bloody_knuckles")) {
                BloodyKnucklesAbility bloodKnucklesAbility = (BloodyKnucklesAbility) ThematicHelper.getAbility(attackingPlayer, "bloody_knuckles");
                if (bloodKnucklesAbility != null) {
                    if (Thematic.random.nextInt(bloodKnucklesAbility.amplifier(attackingPlayer)) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.BLEED, 30, bloodKnucklesAbility.options.level()));
                    }
                }
            }

            // Requires both possession of the ability and an active state.
            if (AbilityUtils.hasAbility(field_6274, "fist_fury") && AbilityUtils.isActive(attackingPlayer, "fist_fury")) {
                if (Thematic.random.nextInt(10) == 1) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.STUN, 15, 1));
                }
            }

            if (AbilityUtils.isActive(attackingPlayer, "mace_overcharge")) {
                // One in 3. The shock effect and the lightning projectile come from the same roll.
                if (Thematic.random.nextInt(3) == 1) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.SHOCK, 30, 1));
                    class_1937 world = attackingPlayer.method_37908();
                    if (world != null) {
                        // Spawn the thrown entity
                        LightningThrowEntity lightningThrownEntity = new LightningThrowEntity(world, attackingPlayer, 2.0F, 1.0F, 0.0F, 0.0F);
                        lightningThrownEntity.method_24919(attackingPlayer, attackingPlayer.method_36455(), attackingPlayer.method_36454(), 0.0F, 0.01F, 0.0F);
                        // The projectile spawns 0.4 blocks above the attacker's feet, after its
                        // launch direction has been set from the attacker's angles.
                        lightningThrownEntity.method_5814(attackingPlayer.method_23317(), attackingPlayer.method_23318() + 0.4f, attackingPlayer.method_23321());
                        world.method_8649(lightningThrownEntity);
                    }
                }
            }

            if (AbilityUtils.hasAbility(field_6274, "lethal") && Thematic.random.nextInt(7) == 1 && field_6258 != null) {
                // The amplifier is 20% of the attack stat, truncated. For example, attack 12 gives
                // 2.4, which becomes 2.
                victim.method_6092(new class_1293(ThematicStatusEffects.BLEED, 50, (int) ((int) ThematicHelper.getAttack(field_6258) * 0.20F)));
            }


            // Only victims holding weakness_kryptonite get the kryptonite effects. A kryptonite
            // sword rolls four separate 1-in-5 chances.
            if (AbilityUtils.hasAbility(victim, "weakness_kryptonite") && field_6274 != null) {
                ThematicArmor attackerArmor = ThematicHelper.getArmor(field_6274);
                if (field_6274.method_6118(class_1304.field_6173).method_7909() instanceof KryptoniteSword) {
                    if (Thematic.random.nextInt(5) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5911, 40, 50));
                    }
                    if (Thematic.random.nextInt(5) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5909, 40, 30));
                    }
                    if (Thematic.random.nextInt(5) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5916, 20, 30));
                    }
                    if (Thematic.random.nextInt(5) == 1) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5899, 20, 3));
                    }
                }

                // The knuckles path needs thematic armor on the attacker and an empty
                // method_6047() stack.
                if (attackerArmor != null && field_6274.method_6047().method_7960()) {
                    // Efectos del ataque con Kryptonite Knuckles
                    if (AbilityUtils.hasAbility(attackerArmor, "kryptonite_knuckles", Thematic.random.nextInt(5))) {
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5911, 120, 50));
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5909, 100, 30));
                        victim.method_6092(new class_1293(ThematicStatusEffects.field_5916, 100, 30));
                    } else if (AbilityUtils.hasAbility(attackerArmor, "kryptonite_knuckles")) {
                        // Si no se aplican los efectos, se inflige un 25% del daño como daño adicional
                        victim.method_5643(victim.method_48923().method_48812(field_6274), amount * 0.25f);
                    }
                }

                // A kryptonite damage source always applies the full effect set, regardless of the
                // attacker's gear.
                if (source.method_49708(ThematicDamageSource.KRYPTONITE)) {
                    victim.method_6092(new class_1293(ThematicStatusEffects.field_5911, 120, 50));
                    victim.method_6092(new class_1293(ThematicStatusEffects.field_5909, 100, 30));
                    victim.method_6092(new class_1293(ThematicStatusEffects.field_5916, 100, 30));
                }
            }

            if (AbilityUtils.isActive(attackingPlayer, "power_up")) {
                // Heals 1% of the dealt amount, so a 20-damage hit restores 0.2.
                attackingPlayer.method_6025(amount/100);
            }
        }
    }
}
