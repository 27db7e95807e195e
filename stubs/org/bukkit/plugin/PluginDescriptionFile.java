// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final String version;

    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing key becomes the text "null" here, where Bukkit rejects the description.
        name = String.valueOf(map.get("name"));
        main = String.valueOf(map.get("main"));
        version = String.valueOf(map.get("version"));
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }

}
