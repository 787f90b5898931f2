/*
 * Binds the console ban command: on enable it logs a load line with the system name, then attaches
 * the ban executor to "cban".
 */
package ch.brivodex.bansystem.tools.bancommand;

import ch.brivodex.bansystem.lib.manager.MessageManager;
import ch.brivodex.bansystem.tools.bancommand.commands.COMMAND_ban;

import org.bukkit.plugin.java.JavaPlugin;

public class BanSystemSpigotBanCommandExtension extends JavaPlugin {
    
    @Override
    public void onEnable() {
        System.out.println("[" + MessageManager.getInstance().system_name+ "] loading SpigotBanCommandExtension");
        // Bukkit's getCommand only finds "cban" when the plugin descriptor declares it.
        this.getCommand("cban").setExecutor(new COMMAND_ban());
    }
}
