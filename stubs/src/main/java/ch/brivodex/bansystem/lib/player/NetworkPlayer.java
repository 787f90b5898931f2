// Stand-in for the ban system's player.
package ch.brivodex.bansystem.lib.player;

import java.util.UUID;

public class NetworkPlayer {

    private final UUID uuid;
    private final String name;

    public NetworkPlayer(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID getUUID() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return "§7";
    }
}
