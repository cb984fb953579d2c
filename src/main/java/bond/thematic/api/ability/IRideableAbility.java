package bond.thematic.api.ability;

/**
 * Marks abilities whose locked target is reported as the wearer's vehicle while active.
 */
public interface IRideableAbility extends IAbilityLike {
}
