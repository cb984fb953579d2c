package bond.thematic.api.registries.keybind;

/**
 * The named key an ability is bound to, as its entry's keybind gives it.
 */
public record ThematicKeybind(String name) {
}
