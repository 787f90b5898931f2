// Stand-in for the Spigot server and its console.
package org.bukkit.craftbukkit;

import ch.brivodex.bansystem.lib.player.*;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    /**
     * Unlike Spigot's Main, starts no server: it enables each jar in plugins and runs console
     * lines as their commands, with a println sender.
     */
    public static void main(String[] args) throws Exception {
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()});
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) JavaPlugin.loadDescription(loader).get("main")).newInstance();
            plugin.onEnable();
            plugins.add(plugin);
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            PluginCommand command = null;
            for (JavaPlugin plugin : plugins) {
                if (command == null) command = plugin.getCommand(words[0]);
            }
            if (words[0].equals("join") && words.length > 1) {
                NetworkPlayer player = NetworkPlayerManager.getInstance().createNetworkPlayer(words[1]);
                System.out.println(player.getName() + " joined with UUID " + player.getUUID());
            } else if (command == null) {
                System.out.println("Unknown command: " + words[0]);
            } else {
                command.execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
