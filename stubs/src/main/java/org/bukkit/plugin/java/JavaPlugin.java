// Stand-in for Spigot's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    public static Map<String, Object> loadDescription(ClassLoader loader) {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            return new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    @SuppressWarnings("unchecked")
    public PluginCommand getCommand(String name) {
        // Reads plugin.yml afresh on every call, unlike Bukkit, which registers commands once.
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) loadDescription(getClass().getClassLoader()).get("commands");
        if (declared == null || !declared.containsKey(name)) return null;
        return commands.computeIfAbsent(name, key -> new PluginCommand(declared.get(key).get("usage")));
    }
}
