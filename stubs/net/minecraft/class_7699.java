// Stand-in for Minecraft's FeatureSet: the feature flags a registered thing needs.
package net.minecraft;

public final class class_7699 {
}
