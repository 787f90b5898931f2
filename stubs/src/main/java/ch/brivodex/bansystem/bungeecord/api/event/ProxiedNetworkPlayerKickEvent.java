// Stand-in for the ban system's kick event.
package ch.brivodex.bansystem.bungeecord.api.event;

import ch.brivodex.bansystem.lib.player.NetworkPlayer;

import net.md_5.bungee.api.plugin.Event;

public class ProxiedNetworkPlayerKickEvent extends Event {

    private final NetworkPlayer networkPlayer;
    private final String staff, reason;

    public ProxiedNetworkPlayerKickEvent(NetworkPlayer networkPlayer, String staff, String reason) {
        this.networkPlayer = networkPlayer;
        this.staff = staff;
        this.reason = reason;
    }

    public NetworkPlayer getNetworkPlayer() {
        return networkPlayer;
    }

    public String getStaff() {
        return staff;
    }

    public String getReason() {
        return reason;
    }
}
