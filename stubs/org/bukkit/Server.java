// Stand-in for the Bukkit API: the server, whose start loads and enables the plug-in and shows the recipes it registered.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final String version;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();

    public Server(String version) {
        this.version = version;
    }

    /**
     * Returns only the version text given to the constructor, for example 1.12.2, whereas a real
     * server's version string has other text around the Minecraft version.
     */
    public String getVersion() {
        return version;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return consoleSender;
    }

    public boolean addRecipe(ShapelessRecipe recipe) {
        return recipes.add(recipe);
    }

    public List<ShapelessRecipe> getRecipes() {
        return recipes;
    }

    // Loads the plug-in that plugin.yml names, with its data folder in serverFolder/plugins, and enables it.
    public JavaPlugin loadPlugin(File serverFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(serverFolder, "plugins/" + description.getName()));
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    // Start: mvn -q -B compile exec:java -Dexec.args=<Minecraft version>
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(args[0]);
        JavaPlugin plugin = server.loadPlugin(new File("."));
        for (ShapelessRecipe recipe : server.recipes) {
            System.out.println(recipe);
        }
        System.out.println(server.recipes.size() + " recipes registered; " + plugin.getDescription().getName() + " is "
                + (server.pluginManager.isPluginEnabled(plugin) ? "enabled" : "disabled"));
    }

}
