/*
 * Turns each ban event into a chat line for staff. It resolves who issued the ban, picks the ban
 * or mute template, fills in the placeholders and sends the result to each online player holding
 * the ban-broadcast permission.
 */
package ch.brivodex.bansystem.tools.bungeecord.banbroadcast.Listeners;

import ch.brivodex.bansystem.bungeecord.api.event.ProxiedNetworkPlayerBanEvent;
import ch.brivodex.bansystem.lib.ban.BanType;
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

public class BanListener implements Listener{

    @EventHandler
    public void onBan(ProxiedNetworkPlayerBanEvent e){
        // The raw banner string and the console color are the fallback; they are replaced only
        // when the banner parses as a UUID of a known network player.
        String banner = e.getBan().getBanner();
        String color = PlayerColorManager.getInstance().getConsoleColor();
        try{
            // A non-UUID banner such as a console name throws here, and the empty catch keeps the
            // fallback values.
            UUID uuid = UUID.fromString(e.getBan().getBanner());         
            NetworkPlayer player = NetworkPlayerManager.getInstance().getNetworkPlayer(uuid);
            if(player != null){
                banner = player.getName();
                color = player.getColor();
            }
        }catch(IllegalArgumentException ex){}
           
        String message = BanSystemBoradcastExtension.getInstance().message_ban;
        // Only NETWORKMUTE selects the mute template; every other ban type uses the ban template.
        if(e.getBan().getBanType() == BanType.NETWORKMUTE) message = BanSystemBoradcastExtension.getInstance().message_mute;
            
        // The prefix is added after the placeholders are filled, and each placeholder is replaced
        // at every place it occurs.
        message = MessageManager.getInstance().prefix+message.replace("[player]", e.getNetworkPlayer().getColor()+e.getNetworkPlayer().getName())
                                                             .replace("[time]", e.getBan().getBanDesign()).replace("[reason]", e.getBan().getReason())
                                                             .replace("[staff]", color+banner);

        // One message is built per event and sent only to online players with the ban permission.
        for(ProxiedPlayer players : BungeeCord.getInstance().getPlayers()){
            if(players.hasPermission("dkbans.extension.banbroadcast.ban")) players.sendMessage(new TextComponent(message));
        }
    }
}
