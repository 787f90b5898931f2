// Stand-in for the ban system's messages.yml.
package ch.brivodex.bansystem.lib.config;

import net.md_5.bungee.api.ChatColor;

public class MessageConfig extends Config {

    private static final MessageConfig instance = new MessageConfig();

    private MessageConfig() {
        super("messages.yml");
    }

    public static MessageConfig getInstance() {
        return instance;
    }

    @Override
    public String get(String path) {
        return ChatColor.translateAlternateColorCodes('&', (String) super.get(path));
    }
}
