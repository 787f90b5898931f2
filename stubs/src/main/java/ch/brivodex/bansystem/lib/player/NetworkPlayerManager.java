// Stand-in for the ban system's known players.
package ch.brivodex.bansystem.lib.player;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkPlayerManager {

    private static final NetworkPlayerManager instance = new NetworkPlayerManager();
    private final Map<UUID, NetworkPlayer> players = new ConcurrentHashMap<>();

    public static NetworkPlayerManager getInstance() {
        return instance;
    }

    public NetworkPlayer createNetworkPlayer(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        NetworkPlayer player = new NetworkPlayer(uuid, name);
        players.put(uuid, player);
        return player;
    }

    public NetworkPlayer getNetworkPlayer(UUID uuid) {
        return players.get(uuid);
    }

    public NetworkPlayer getNetworkPlayer(String name) {
        for (NetworkPlayer player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }
}
