/*
 * Drives the plug-in through a Server from the test classpath in a temporary folder and checks the
 * shapeless recipes it registers, their output counts, the config.yml it writes and its console
 * messages. Each test calls start, which captures System.out into a shared buffer, loads and
 * enables the plug-in, and returns the text form of every registered recipe. Within one test the
 * folder and the buffer persist between calls, so a second start reads the config that the first
 * left behind, and the console text keeps growing.
 */
package me.dordara.halftilerecycling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects everything the plug-in prints during loading; it is never reset, so within a test
     * it holds the output of every start call.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Server server;
    private JavaPlugin plugin;

    // Loads and enables the plug-in as the stand-in server's start does, in a temporary server folder.
    private List<String> start(String version) throws Exception {
        PrintStream out = System.out;
        // Autoflush is on, so each println reaches the buffer before the assertions read it.
        System.setOut(new PrintStream(console, true, "UTF-8"));
        try {
            server = new Server(version);
            plugin = server.loadPlugin(folder.getRoot());
        } finally {
            // The original stream is restored in finally, so output printed after a failed load
            // does not go into the buffer.
            System.setOut(out);
        }
        List<String> recipes = new ArrayList<>();
        // Recipes are read only after loading has returned, so they include everything added while
        // the plug-in was enabled.
        for (ShapelessRecipe recipe : server.getRecipes()) {
            recipes.add(recipe.toString());
        }
        return recipes;
    }

    private String console() {
        return new String(console.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void registersEveryRecipeWithTheDefaultNumbers() throws Exception {
        List<String> recipes = start("1.12.2");

        // With the default config, 1.12.2 gives 39 recipes, while 1.8.8 gives 37 with no PURPUR
        // entries, so the version check removes exactly two.
        assertEquals(39, recipes.size());
        // Each string has the form "ingredients -> amount x MATERIAL:data", so the 1 here is the
        // default output count for slabs.
        assertTrue(recipes.contains("1 x STEP:1 + 1 x STEP:1 -> 1 x SANDSTONE:0"));
        assertTrue(recipes.contains("1 x SPRUCE_WOOD_STAIRS:0 + 1 x WOOD:1 -> 2 x WOOD:1"));
        assertTrue(recipes.contains("1 x COBBLE_WALL:1 -> 1 x MOSSY_COBBLESTONE:0"));
        assertTrue(recipes.contains("1 x NETHER_FENCE:0 -> 1 x NETHER_BRICK:0"));
        assertTrue(recipes.contains("1 x IRON_FENCE:0 -> 1 x IRON_INGOT:0"));
        assertTrue(console().contains("\u00A7a\"HalfTileRecycling\" has been successfully enabled! Version "
                + plugin.getDescription().getVersion() + "\n"));
        assertTrue(server.getPluginManager().isPluginEnabled(plugin));
    }

    @Test
    public void writesTheDefaultConfigThenFollowsAnEditedOne() throws Exception {
        start("1.12.2");
        File config = new File(folder.getRoot(), "plugins/HalfTileRecycling/config.yml");
        // Reads the packaged default from the classpath through a file URI, which only works while
        // the resource is a plain file rather than an entry inside a jar.
        byte[] defaults = Files.readAllBytes(new File(Main.class.getResource("/config.yml").toURI()).toPath());
        assertEquals(new String(defaults, StandardCharsets.UTF_8), new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));

        // Overwrites all five keys, so none of them falls back on its packaged default.
        Files.write(config.toPath(), ("slab-blocks-number: 3\nstairs-blocks-number: 4\nwall-blocks-number: 5\n"
                + "fence-blocks-output: 6\niron-bar-ingot-number: 7\n").getBytes(StandardCharsets.UTF_8));
        // The folder is the same, so saveDefaultConfig leaves the edited file in place and the new
        // plug-in instance reads 3 to 7 from it.
        List<String> recipes = start("1.12.2");

        assertTrue(recipes.contains("1 x STEP:1 + 1 x STEP:1 -> 3 x SANDSTONE:0"));
        assertTrue(recipes.contains("1 x SPRUCE_WOOD_STAIRS:0 + 1 x WOOD:1 -> 4 x WOOD:1"));
        assertTrue(recipes.contains("1 x COBBLE_WALL:1 -> 5 x MOSSY_COBBLESTONE:0"));
        assertTrue(recipes.contains("1 x NETHER_FENCE:0 -> 6 x NETHER_BRICK:0"));
        assertTrue(recipes.contains("1 x IRON_FENCE:0 -> 7 x IRON_INGOT:0"));
    }

    @Test
    public void leavesThePurpurRecipesOutOn18() throws Exception {
        List<String> recipes = start("1.8.8");

        assertEquals(37, recipes.size());
        assertFalse(recipes.toString().contains("PURPUR"));
    }

    @Test
    public void refuses17BeforeRegisteringAnything() throws Exception {
        List<String> recipes = start("1.7.10");

        assertTrue(console().contains("\u00A7cHalfTileRecycling doesn't work with 1.7 servers, disabling..."));
        assertFalse(console().contains("successfully enabled"));
        assertTrue(recipes.isEmpty());
        // enablePlugin marks the plug-in as enabled before onEnable runs, so this passes only if
        // the plug-in disables itself during onEnable.
        assertFalse(server.getPluginManager().isPluginEnabled(plugin));
    }

}
