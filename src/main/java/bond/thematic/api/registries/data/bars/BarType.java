/*
 * Lists the bar kinds used as keys in BarComponent's EnumMaps; GRAY is the only one.
 */
package bond.thematic.api.registries.data.bars;

public enum BarType {
    GRAY
}
