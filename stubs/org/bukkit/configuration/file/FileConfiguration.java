// Stand-in for the Bukkit API: a config.yml read with SnakeYAML, whose missing keys fall back on the defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> defaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.defaults = new Yaml().load(defaults);
        if (file.exists()) {
            try (InputStream stream = new FileInputStream(file)) {
                values.putAll(new Yaml().<Map<String, Object>>load(stream));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    // Bukkit's options() gives the settings that a save follows, such as copying the defaults into the file;
    // the plug-in never saves this config, so there is nothing for them to change here.
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }

    /**
     * Keys are flat here; Bukkit reads dots as nested sections.
     */
    public int getInt(String path) {
        Object value = values.get(path);
        Object fallback = defaults.get(path);
        return value instanceof Number ? ((Number) value).intValue() : fallback instanceof Number ? ((Number) fallback).intValue() : 0;
    }

}
