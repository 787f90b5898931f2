// Stand-in for the ban system's Spigot API, with no proxy behind it.
package ch.brivodex.bansystem.spigot;

import ch.brivodex.bansystem.lib.ban.*;
import ch.brivodex.bansystem.lib.player.NetworkPlayer;

public class SpigotExtraBanAPI {

    private static final SpigotExtraBanAPI instance = new SpigotExtraBanAPI();

    public static SpigotExtraBanAPI getInstance() {
        return instance;
    }

    public void sendBanRequest(NetworkPlayer player, String banner, int id) {
        System.out.println("Ban request: " + player.getName() + ", id " + id + ", by " + banner);
        BanManager.getInstance().addBan(player, new Ban(BanType.NETWORKBAN, banner, "Ban id " + id, "permanent"));
    }
}
