package bond.thematic.mod.entity.living;

import bond.thematic.mod.entity.ThematicEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;

/**
 * The lightning bolt a charged mace throws. What it does on impact belongs to the game's
 * projectile hits, which are not part of this build.
 */
public class LightningThrowEntity extends class_1676 {
    /**
     * The type's factory in ThematicEntities calls this constructor.
     */
    public LightningThrowEntity(class_1299<? extends LightningThrowEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The bolt is owned by the thrower and starts at the thrower's position.
     */
    public LightningThrowEntity(class_1937 world, class_1309 owner, float damage, float size, float spreadX, float spreadY) {
        this(ThematicEntities.LIGHTNING_THROW, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320(), owner.method_23321());
    }

    /**
     * It tracks no data of its own.
     */
    @Override
    protected void method_5693() {
    }
}
