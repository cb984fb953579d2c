package bond.thematic.duels.util;

import net.minecraft.class_1657;

import xyz.nucleoid.plasmid.game.manager.GameSpaceManager;

public final class GameSpaceUtil {
    private GameSpaceUtil() {
    }

    /**
     * Whether the player is inside a Plasmid game space; ask only when Plasmid is loaded.
     */
    public static boolean inGame(class_1657 player) {
        // A null lookup means no game space holds this player.
        return GameSpaceManager.get().byPlayer(player) != null;
    }
}
