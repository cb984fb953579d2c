package bond.thematic.api.ability;

/**
 * Interface for abilities that have bones that should be hidden when pressed.
 */
public interface IHideBonePress extends IAbilityLike {
	/**
	 * Gets the names of bones that should be hidden when this ability is pressed.
	 *
	 * @return Array of bone names
	 */
	String[] getHiddenBones();
}
