// Stand-in for the Bukkit API: the base of a plug-in, with its server, plugin.yml, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private FileConfiguration config;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
    }

    /**
     * Only onEnable is called here; Bukkit also has onLoad and onDisable.
     */
    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    // config.yml of the data folder, with the plug-in's own config.yml as its defaults.
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
        }
        return config;
    }

    // Writes the plug-in's own config.yml into the data folder, unless one is there.
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

}
