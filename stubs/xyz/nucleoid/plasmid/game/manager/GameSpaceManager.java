// Stand-in for Plasmid's GameSpaceManager: which player is in which game space.
package xyz.nucleoid.plasmid.game.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;

public final class GameSpaceManager {
    private static final GameSpaceManager INSTANCE = new GameSpaceManager();
    private final Map<UUID, String> gameSpaces = new HashMap<>();

    public static GameSpaceManager get() {
        return INSTANCE;
    }

    public void addPlayer(class_1657 player, String gameSpace) {
        gameSpaces.put(player.method_5667(), gameSpace);
    }

    /**
     * A plain string here; Plasmid's returns the player's game space.
     */
    public String byPlayer(class_1657 player) {
        return gameSpaces.get(player.method_5667());
    }
}
