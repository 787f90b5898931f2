// Stand-in for the ban system's ban event.
package ch.brivodex.bansystem.bungeecord.api.event;

import ch.brivodex.bansystem.lib.ban.Ban;
import ch.brivodex.bansystem.lib.player.NetworkPlayer;

import net.md_5.bungee.api.plugin.Event;

public class ProxiedNetworkPlayerBanEvent extends Event {

    private final NetworkPlayer networkPlayer;
    private final Ban ban;

    public ProxiedNetworkPlayerBanEvent(NetworkPlayer networkPlayer, Ban ban) {
        this.networkPlayer = networkPlayer;
        this.ban = ban;
    }

    public NetworkPlayer getNetworkPlayer() {
        return networkPlayer;
    }

    public Ban getBan() {
        return ban;
    }
}
