// Stand-in for the ban system's config.yml.
package ch.brivodex.bansystem.lib.config;

import java.io.*;

import net.md_5.bungee.config.*;

public class Config {

    private static final Config instance = new Config("config.yml");
    private final File file;
    private Configuration configuration;

    protected Config(String fileName) {
        file = new File("plugins/BanSystem", fileName);
        load();
    }

    public static Config getInstance() {
        return instance;
    }

    public void add(String path, Object value) {
        if (!configuration.contains(path)) configuration.set(path, value);
    }

    public Object get(String path) {
        return configuration.get(path);
    }

    public void save() {
        file.getParentFile().mkdirs();
        try {
            ConfigurationProvider.getProvider(YamlConfiguration.class).save(configuration, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void load() {
        try {
            configuration = file.exists() ? ConfigurationProvider.getProvider(YamlConfiguration.class).load(file) : new Configuration();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
