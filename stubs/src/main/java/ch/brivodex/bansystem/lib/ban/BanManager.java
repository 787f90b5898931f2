// Stand-in for the ban system's bans.
package ch.brivodex.bansystem.lib.ban;

import ch.brivodex.bansystem.lib.player.NetworkPlayer;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class BanManager {

    private static final BanManager instance = new BanManager();
    private final Map<UUID, Ban> bans = new ConcurrentHashMap<>();

    public static BanManager getInstance() {
        return instance;
    }

    public Ban getBan(NetworkPlayer player) {
        return bans.get(player.getUUID());
    }

    public void addBan(NetworkPlayer player, Ban ban) {
        bans.put(player.getUUID(), ban);
    }
}
