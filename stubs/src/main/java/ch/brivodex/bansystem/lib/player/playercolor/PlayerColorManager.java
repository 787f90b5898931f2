// Stand-in for the ban system's player colours.
package ch.brivodex.bansystem.lib.player.playercolor;

public class PlayerColorManager {

    private static final PlayerColorManager instance = new PlayerColorManager();

    public static PlayerColorManager getInstance() {
        return instance;
    }

    public String getConsoleColor() {
        return "§4";
    }
}
