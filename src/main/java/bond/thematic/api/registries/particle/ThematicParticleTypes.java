/*
 * Creates the CRY particle type when the class loads, and register() binds it to the id
 * thematic:cry in class_7923.field_41180.
 */
package bond.thematic.api.registries.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ThematicParticleTypes {
    /**
     * FabricParticleTypes.simple() makes a particle type that carries no extra parameters.
     */
    public static final class_2400 CRY = FabricParticleTypes.simple();

    private ThematicParticleTypes() {
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("thematic", "cry"), CRY);
    }
}
