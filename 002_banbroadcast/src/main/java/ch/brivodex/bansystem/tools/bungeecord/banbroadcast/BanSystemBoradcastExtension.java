/*
 * Sets up ban, kick and unban broadcasts on the proxy. Ten seconds after enable, a scheduled task
 * adds default toggles and message templates to the shared config stores and saves them. It then
 * reads them back into public fields and registers one listener for each action whose toggle is
 * true. The listeners read the templates through the static instance, so they only work after this
 * task has filled those fields.
 */
package ch.brivodex.bansystem.tools.bungeecord.banbroadcast;

import ch.brivodex.bansystem.lib.config.Config;
import ch.brivodex.bansystem.lib.config.MessageConfig;
import ch.brivodex.bansystem.tools.bungeecord.banbroadcast.Listeners.BanListener;
import ch.brivodex.bansystem.tools.bungeecord.banbroadcast.Listeners.KickListener;
import ch.brivodex.bansystem.tools.bungeecord.banbroadcast.Listeners.UnbanListener;

import java.util.concurrent.TimeUnit;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

public class BanSystemBoradcastExtension extends Plugin {

    /**
     * Set in onEnable and read by every listener; getInstance returns null before onEnable runs.
     */
    private static BanSystemBoradcastExtension instance;
    
    /**
     * Templates with [player], [staff] and [reason] placeholders, plus [time] for bans and mutes;
     * they stay null until the delayed task calls loadMessages.
     */
    public String message_ban, message_mute, message_kick, message_unban;           
    /**
     * Boxed flags that the if tests below unbox, so each config key must hold a Boolean value by
     * the time the task runs.
     */
    public Boolean enabled_ban, enabled_kick, enabled_unban;
       
    @Override
    public void onEnable() {
        instance = this;
        // Everything runs in this one-shot task, so no broadcast is sent for events in the first
        // ten seconds after enable.
        BungeeCord.getInstance().getScheduler().schedule(this, new Runnable(){                                                          
            @Override
            public void run(){
                // Defaults are written and saved before loading, so the reads in loadMessages find
                // a value for each key.
                registerMessages();
                loadMessages();  
                PluginManager pm = BungeeCord.getInstance().getPluginManager();                                                                            
                // A listener is registered only when its toggle is true; the mute template is used
                // by the ban listener, so it has no toggle of its own.
                if(instance.enabled_ban) pm.registerListener(instance, new BanListener());              
                if(instance.enabled_kick) pm.registerListener(instance, new KickListener());                                            
                if(instance.enabled_unban) pm.registerListener(instance, new UnbanListener());                                               
            }            
        }, 10, TimeUnit.SECONDS);
    }
    
    private void registerMessages(){
        Config.getInstance().add("extension.banbroadcast.ban", true);
        Config.getInstance().add("extension.banbroadcast.kick", true);
        Config.getInstance().add("extension.banbroadcast.unban", true);
        Config.getInstance().save();                           
        // The default templates use no [time] placeholder, though BanListener fills one if it is
        // added.
        MessageConfig.getInstance().add("extension.banbroadcast.ban", "&e[player] &cwas baned by &e[staff] &cfor &4[reason]");
        MessageConfig.getInstance().add("extension.banbroadcast.mute", "&e[player] &cwas muted by &e[staff] &cfor &4[reason]");
        MessageConfig.getInstance().add("extension.banbroadcast.kick", "&e[player] &cwas kicked by &e[staff] &cfor &4[reason]");
        MessageConfig.getInstance().add("extension.banbroadcast.unban", "&e[player] &awas unbaned by &e[staff] &afor &4[reason]");
        MessageConfig.getInstance().save();
    }
    
    private void loadMessages(){
        // Reloads after the save so that the fields reflect what is stored, including values
        // edited by hand.
        Config.getInstance().load();
        // The cast expects a Boolean; a value of any other type makes the task fail before any
        // listener is registered.
        enabled_ban = (Boolean) Config.getInstance().get("extension.banbroadcast.ban");
        enabled_kick = (Boolean) Config.getInstance().get("extension.banbroadcast.kick");
        enabled_unban = (Boolean) Config.getInstance().get("extension.banbroadcast.unban");
        MessageConfig.getInstance().load();
        message_ban = MessageConfig.getInstance().get("extension.banbroadcast.ban");
        message_mute = MessageConfig.getInstance().get("extension.banbroadcast.mute");
        message_kick = MessageConfig.getInstance().get("extension.banbroadcast.kick");
        message_unban = MessageConfig.getInstance().get("extension.banbroadcast.unban");                
    }            

    public static BanSystemBoradcastExtension getInstance() {
        return instance;
    }
    
}
