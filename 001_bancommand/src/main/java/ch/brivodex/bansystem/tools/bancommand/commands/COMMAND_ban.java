/*
 * Handles "cban" from the console: it finds the named network player, checks for a blocking ban,
 * then sends a ban request through SpigotExtraBanAPI.
 */
package ch.brivodex.bansystem.tools.bancommand.commands;

import ch.brivodex.bansystem.lib.ban.Ban;
import ch.brivodex.bansystem.lib.ban.BanManager;
import ch.brivodex.bansystem.lib.ban.BanType;
import ch.brivodex.bansystem.lib.player.NetworkPlayer;
import ch.brivodex.bansystem.lib.player.NetworkPlayerManager;
import ch.brivodex.bansystem.lib.utility.NetworkUtil;
import ch.brivodex.bansystem.spigot.SpigotExtraBanAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_ban implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only the console may use this command
        if (sender instanceof Player) {
            // Returning false makes Bukkit reply with the command's usage text, so a player gets
            // no ban.
            return false;
        }
        // Expects exactly player, numeric ban id and banner, e.g. "cban Steve 3 Admin"; anything
        // else prints usage.
        if (args.length == 3 && NetworkUtil.isNumber(args[1])) {
            NetworkPlayer player = NetworkPlayerManager.getInstance().getNetworkPlayer(args[0]);
            if (player == null) {
                System.out.println("Player notfound");
                return true;
            } else {
                Ban ban = BanManager.getInstance().getBan(player);
                // A mute does not block a ban: only an existing ban of another type counts as
                // already banned.
                if (ban != null && ban.getBanType() != BanType.NETWORKMUTE) {
                    System.out.println("Player is allready banned");
                    
                } else {
                    // The order differs from the command: "Steve 3 Admin" sends (player, "Admin",
                    // 3).
                    SpigotExtraBanAPI.getInstance().sendBanRequest(player, args[2], Integer.valueOf(args[1]));
                    System.out.println("Information was sent to bungeecord");
                }
            }
        } else {
            System.out.println("Use /cban <player> <banid> <banner>");
            return false;
        }
        return true;
    }
}
