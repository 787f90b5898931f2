// Stand-in for the BungeeCord proxy and its console.
package net.md_5.bungee;

import ch.brivodex.bansystem.bungeecord.api.event.*;
import ch.brivodex.bansystem.lib.ban.*;
import ch.brivodex.bansystem.lib.player.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.ExceptionMethod;
import net.bytebuddy.matcher.ElementMatchers;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public abstract class BungeeCord extends ProxyServer {

    private final Logger logger = Logger.getLogger("BungeeCord");
    private final List<ProxiedPlayer> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager(this);

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    public static void main(String[] args) throws Exception {
        // Every abstract ProxyServer method throws UnsupportedOperationException here, unlike a
        // running BungeeCord.
        BungeeCord proxy = new ByteBuddy().subclass(BungeeCord.class).method(ElementMatchers.isAbstract())
                .intercept(ExceptionMethod.throwing(UnsupportedOperationException.class))
                .make().load(BungeeCord.class.getClassLoader()).getLoaded().newInstance();
        ProxyServer.setInstance(proxy);
        proxy.pluginManager.detectPlugins(new File("plugins"));
        proxy.pluginManager.loadPlugins();
        proxy.pluginManager.enablePlugins();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            proxy.run(line.trim().split(" +"));
        }
    }

    /**
     * Console verbs here are not BungeeCord's: join name perms, ban or mute player staff design
     * reason, kick or unban player staff reason, each raised as a ban system event.
     */
    private void run(String[] words) {
        boolean ban = words[0].matches("ban|mute");
        int reasonAt = ban ? 4 : 3;
        NetworkPlayer player = words.length > 1 ? NetworkPlayerManager.getInstance().getNetworkPlayer(words[1]) : null;
        if (words[0].equals("join") && words.length > 1) {
            player = NetworkPlayerManager.getInstance().createNetworkPlayer(words[1]);
            players.add(player(player.getName(), Arrays.asList(words).subList(2, words.length)));
            System.out.println(player.getName() + " joined with UUID " + player.getUUID());
        } else if (!words[0].matches("ban|mute|kick|unban") || words.length <= reasonAt) {
            System.out.println("Unknown command: " + words[0]);
        } else if (player == null) {
            System.out.println("Unknown player: " + words[1]);
        } else {
            String reason = String.join(" ", Arrays.copyOfRange(words, reasonAt, words.length));
            BanType type = words[0].equals("mute") ? BanType.NETWORKMUTE : BanType.NETWORKBAN;
            pluginManager.callEvent(ban ? new ProxiedNetworkPlayerBanEvent(player, new Ban(type, words[2], reason, words[3]))
                    : words[0].equals("kick") ? new ProxiedNetworkPlayerKickEvent(player, words[2], reason)
                    : new ProxiedNetworkPlayerUnbanEvent(player, words[2], reason));
        }
    }

    private static ProxiedPlayer player(String name, List<String> permissions) {
        return (ProxiedPlayer) Proxy.newProxyInstance(BungeeCord.class.getClassLoader(), new Class<?>[]{ProxiedPlayer.class}, (self, method, args) -> {
            switch (method.getName()) {
                case "getName":
                    return name;
                case "hasPermission":
                    // Unlike BungeeCord, a "*" entry grants every permission.
                    return permissions.contains("*") || permissions.contains(args[0]);
                case "sendMessage":
                    System.out.println(name + ": " + ((BaseComponent) args[0]).toPlainText());
                    return null;
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    public Logger getLogger() { return logger; }
    /**
     * Live list; BungeeCord's is unmodifiable.
     */
    public Collection<ProxiedPlayer> getPlayers() { return players; }
    public PluginManager getPluginManager() { return pluginManager; }

    public TaskScheduler getScheduler() {
        return (TaskScheduler) Proxy.newProxyInstance(BungeeCord.class.getClassLoader(), new Class<?>[]{TaskScheduler.class}, (self, method, args) -> {
            // Only four-argument schedule works: one run on a daemon timer, returning null instead
            // of BungeeCord's ScheduledTask.
            if (!method.getName().equals("schedule") || args.length != 4) throw new UnsupportedOperationException(method.getName());
            new Timer(true).schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Runnable) args[1]).run();
                }
            }, ((TimeUnit) args[3]).toMillis((Long) args[2]));
            return null;
        });
    }
}
