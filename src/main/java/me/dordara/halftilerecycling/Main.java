/*
 * On enable, the plugin disables itself on servers whose version string contains "1.7" and returns
 * before any recipe is added. Otherwise it registers all recipes through HTRRecipes, writes the
 * default config file and logs its version.
 */
package me.dordara.halftilerecycling;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public HTRRecipes recipes;

    @Override
    public void onEnable() {
        if (Bukkit.getVersion().contains("1.7")) {
            getServer().getConsoleSender().sendMessage(ChatColor.RED + "HalfTileRecycling doesn't work with 1.7 servers, disabling...");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        recipes = new HTRRecipes(this);
        recipes.enableRecipes();

        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "\"HalfTileRecycling\" has been successfully enabled! Version " + this.getDescription().getVersion());
    }

}
