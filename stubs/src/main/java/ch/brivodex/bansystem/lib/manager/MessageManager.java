// Stand-in for the ban system's message settings.
package ch.brivodex.bansystem.lib.manager;

public class MessageManager {

    private static final MessageManager instance = new MessageManager();
    public String system_name = "BanSystem";
    public String prefix = "§8[§cBanSystem§8] ";

    public static MessageManager getInstance() {
        return instance;
    }
}
