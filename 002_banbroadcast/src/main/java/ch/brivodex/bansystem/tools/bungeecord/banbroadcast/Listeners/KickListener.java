/*
 * Broadcasts kicks to staff. It resolves the kicking staff member to a name and color, fills the
 * kick template and sends it to online players holding the kick-broadcast permission.
 */
package ch.brivodex.bansystem.tools.bungeecord.banbroadcast.Listeners;

import ch.brivodex.bansystem.bungeecord.api.event.ProxiedNetworkPlayerKickEvent;
import ch.brivodex.bansystem.lib.manager.MessageManager;
import ch.brivodex.bansystem.lib.player.NetworkPlayer;
import ch.brivodex.bansystem.lib.player.NetworkPlayerManager;
import ch.brivodex.bansystem.lib.player.playercolor.PlayerColorManager;
import ch.brivodex.bansystem.tools.bungeecord.banbroadcast.BanSystemBoradcastExtension;

import java.util.UUID;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class KickListener implements Listener{

    @EventHandler
    public void onKick(ProxiedNetworkPlayerKickEvent e){
        // The fallback is the raw staff string in console color; it is used when the string is not
        // a UUID or names no known player.
        String staff = e.getStaff();
        String color = PlayerColorManager.getInstance().getConsoleColor();
        try{
            // A non-UUID staff value throws IllegalArgumentException, and the empty catch keeps
            // the fallback values.
            UUID uuid = UUID.fromString(e.getStaff());         
            NetworkPlayer player = NetworkPlayerManager.getInstance().getNetworkPlayer(uuid);
            if(player != null){
                staff = player.getName();
                color = player.getColor();
            }
        }catch(IllegalArgumentException ex){}

        // The prefix goes in front before the placeholders are replaced; the kick template has no
        // [time] placeholder to fill.
        String message = MessageManager.getInstance().prefix+BanSystemBoradcastExtension.getInstance().message_kick;     
        message = message.replace("[player]", e.getNetworkPlayer().getColor()+e.getNetworkPlayer().getName())
                                                             .replace("[reason]", e.getReason())
                                                             .replace("[staff]", color+staff);

        // The same text goes to each online player with the kick permission, and players without
        // it get nothing.
        for(ProxiedPlayer players : BungeeCord.getInstance().getPlayers()){
            if(players.hasPermission("dkbans.extension.banbroadcast.kick")) players.sendMessage(new TextComponent(message));
        }
    }
}
