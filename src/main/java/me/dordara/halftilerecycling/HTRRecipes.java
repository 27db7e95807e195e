/*
 * Registers shapeless crafting recipes that turn slabs, stairs, walls, fences and iron bars back
 * into full blocks or iron ingots. The constructor keeps the plugin's configuration, and
 * enableRecipes reads an output amount from it for each recipe as that recipe is built. Only the
 * amounts present when enableRecipes runs are used, because each amount is copied into an
 * ItemStack at that moment. Purpur recipes are skipped when the server version string contains
 * "1.8". Every recipe goes straight to Bukkit.getServer().addRecipe, and its boolean result is not
 * checked.
 */
package me.dordara.halftilerecycling;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class HTRRecipes {

    /**
     * Configuration taken from the plugin at construction; every getInt call in enableRecipes
     * reads through this reference.
     */
    public FileConfiguration config;

    /**
     * Only stores the configuration; no recipe exists until enableRecipes is called.
     */
    public HTRRecipes(Main plugin) {
        config = plugin.getConfig();
    }

    /**
     * Builds and registers every recipe in one pass, reading one of five keys for the amount:
     * slab-blocks-number, stairs-blocks-number, wall-blocks-number, fence-blocks-output and
     * iron-bar-ingot-number. Bukkit's getInt returns 0 when a key has neither a value nor a
     * default.
     */
    public void enableRecipes() {
        // SLABS
        ShapelessRecipe slab1 = new ShapelessRecipe(new ItemStack(Material.STONE, config.getInt("slab-blocks-number")));
        // The second argument is the data value the ingredient must carry, so only this slab
        // variant matches. Adding it twice means the recipe needs two slabs of that variant. For
        // example, with slab-blocks-number set to 1, two of these slabs craft one stone.
        slab1.addIngredient(Material.STEP, 0);
        slab1.addIngredient(Material.STEP, 0);

        Bukkit.getServer().addRecipe(slab1);

        ShapelessRecipe slab2 = new ShapelessRecipe(new ItemStack(Material.SANDSTONE, config.getInt("slab-blocks-number")));
        slab2.addIngredient(Material.STEP, 1);
        slab2.addIngredient(Material.STEP, 1);

        Bukkit.getServer().addRecipe(slab2);

        ShapelessRecipe slab4 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE, config.getInt("slab-blocks-number")));
        slab4.addIngredient(Material.STEP, 3);
        slab4.addIngredient(Material.STEP, 3);

        Bukkit.getServer().addRecipe(slab4);

        ShapelessRecipe slab5 = new ShapelessRecipe(new ItemStack(Material.BRICK, config.getInt("slab-blocks-number")));
        slab5.addIngredient(Material.STEP, 4);
        slab5.addIngredient(Material.STEP, 4);

        Bukkit.getServer().addRecipe(slab5);

        ShapelessRecipe slab6 = new ShapelessRecipe(new ItemStack(Material.SMOOTH_BRICK, config.getInt("slab-blocks-number")));
        slab6.addIngredient(Material.STEP, 5);
        slab6.addIngredient(Material.STEP, 5);

        Bukkit.getServer().addRecipe(slab6);

        ShapelessRecipe slab7 = new ShapelessRecipe(new ItemStack(Material.NETHER_BRICK, config.getInt("slab-blocks-number")));
        slab7.addIngredient(Material.STEP, 6);
        slab7.addIngredient(Material.STEP, 6);

        Bukkit.getServer().addRecipe(slab7);

        ShapelessRecipe slab8 = new ShapelessRecipe(new ItemStack(Material.QUARTZ_BLOCK, config.getInt("slab-blocks-number")));
        slab8.addIngredient(Material.STEP, 7);
        slab8.addIngredient(Material.STEP, 7);

        Bukkit.getServer().addRecipe(slab8);

        ShapelessRecipe slab9 = new ShapelessRecipe(new ItemStack(Material.RED_SANDSTONE, config.getInt("slab-blocks-number")));
        // STONE_SLAB2 is its own Material, so it is added without a data value, unlike the STEP
        // recipes above.
        slab9.addIngredient(Material.STONE_SLAB2);
        slab9.addIngredient(Material.STONE_SLAB2);

        Bukkit.getServer().addRecipe(slab9);

        // This is a plain substring test on Bukkit.getVersion(). Any version string containing
        // "1.8" skips the purpur slab recipe, and every other version registers it.
        if(!Bukkit.getVersion().contains("1.8")) {
            ShapelessRecipe slab10 = new ShapelessRecipe(new ItemStack(Material.PURPUR_BLOCK, config.getInt("slab-blocks-number")));
            slab10.addIngredient(Material.PURPUR_SLAB);
            slab10.addIngredient(Material.PURPUR_SLAB);

            Bukkit.getServer().addRecipe(slab10);
        }

        // The third ItemStack argument is the damage value of the output planks. It equals the
        // WOOD_STEP data value below, so each wood slab variant returns planks of the same index.
        // For example, woodslab3 takes two WOOD_STEP with data 2 and yields WOOD with damage 2.
        ShapelessRecipe woodslab1 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)0));

        woodslab1.addIngredient(Material.WOOD_STEP, 0);
        woodslab1.addIngredient(Material.WOOD_STEP, 0);

        Bukkit.getServer().addRecipe(woodslab1);

        ShapelessRecipe woodslab2 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)1));

        woodslab2.addIngredient(Material.WOOD_STEP, 1);
        woodslab2.addIngredient(Material.WOOD_STEP, 1);

        Bukkit.getServer().addRecipe(woodslab2);

        ShapelessRecipe woodslab3 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)2));

        woodslab3.addIngredient(Material.WOOD_STEP, 2);
        woodslab3.addIngredient(Material.WOOD_STEP, 2);

        Bukkit.getServer().addRecipe(woodslab3);

        ShapelessRecipe woodslab4 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)3));

        woodslab4.addIngredient(Material.WOOD_STEP, 3);
        woodslab4.addIngredient(Material.WOOD_STEP, 3);

        Bukkit.getServer().addRecipe(woodslab4);

        ShapelessRecipe woodslab5 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)4));

        woodslab5.addIngredient(Material.WOOD_STEP, 4);
        woodslab5.addIngredient(Material.WOOD_STEP, 4);

        Bukkit.getServer().addRecipe(woodslab5);

        ShapelessRecipe woodslab6 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("slab-blocks-number"), (short)5));

        woodslab6.addIngredient(Material.WOOD_STEP, 5);
        woodslab6.addIngredient(Material.WOOD_STEP, 5);

        Bukkit.getServer().addRecipe(woodslab6);

        // STAIRS
        ShapelessRecipe stairs1 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE, config.getInt("stairs-blocks-number")));
        // Each stair recipe takes one stair item plus one full block of the same material. Because
        // the recipe is shapeless, their grid positions do not matter. For example, with
        // stairs-blocks-number set to 3, cobblestone stairs plus cobblestone craft three
        // cobblestone.
        stairs1.addIngredient(Material.COBBLESTONE_STAIRS);
        stairs1.addIngredient(Material.COBBLESTONE);

        Bukkit.getServer().addRecipe(stairs1);

        ShapelessRecipe stairs2 = new ShapelessRecipe(new ItemStack(Material.BRICK, config.getInt("stairs-blocks-number")));
        stairs2.addIngredient(Material.BRICK_STAIRS);
        stairs2.addIngredient(Material.BRICK);

        Bukkit.getServer().addRecipe(stairs2);

        ShapelessRecipe stairs3 = new ShapelessRecipe(new ItemStack(Material.SMOOTH_BRICK, config.getInt("stairs-blocks-number")));
        stairs3.addIngredient(Material.SMOOTH_STAIRS);
        stairs3.addIngredient(Material.SMOOTH_BRICK);

        Bukkit.getServer().addRecipe(stairs3);

        ShapelessRecipe stairs4 = new ShapelessRecipe(new ItemStack(Material.NETHER_BRICK, config.getInt("stairs-blocks-number")));
        stairs4.addIngredient(Material.NETHER_BRICK_STAIRS);
        stairs4.addIngredient(Material.NETHER_BRICK);

        Bukkit.getServer().addRecipe(stairs4);

        ShapelessRecipe stairs5 = new ShapelessRecipe(new ItemStack(Material.SANDSTONE, config.getInt("stairs-blocks-number")));
        stairs5.addIngredient(Material.SANDSTONE_STAIRS);
        stairs5.addIngredient(Material.SANDSTONE);

        Bukkit.getServer().addRecipe(stairs5);

        ShapelessRecipe stairs6 = new ShapelessRecipe(new ItemStack(Material.QUARTZ_BLOCK, config.getInt("stairs-blocks-number")));
        stairs6.addIngredient(Material.QUARTZ_STAIRS);
        stairs6.addIngredient(Material.QUARTZ_BLOCK);

        Bukkit.getServer().addRecipe(stairs6);

        ShapelessRecipe stairs7 = new ShapelessRecipe(new ItemStack(Material.RED_SANDSTONE, config.getInt("stairs-blocks-number")));
        stairs7.addIngredient(Material.RED_SANDSTONE_STAIRS);
        stairs7.addIngredient(Material.RED_SANDSTONE);

        Bukkit.getServer().addRecipe(stairs7);

        // This uses the same substring test as the purpur slab recipe, so on a version string
        // containing "1.8" both purpur recipes are left out together.
        if(!Bukkit.getVersion().contains("1.8")) {
            ShapelessRecipe stairs8 = new ShapelessRecipe(new ItemStack(Material.PURPUR_BLOCK, config.getInt("stairs-blocks-number")));
            stairs8.addIngredient(Material.PURPUR_STAIRS);
            stairs8.addIngredient(Material.PURPUR_BLOCK);

            Bukkit.getServer().addRecipe(stairs8);
        }

        ShapelessRecipe woodstairs1 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)0));
        woodstairs1.addIngredient(Material.WOOD_STAIRS);
        // The plank ingredient's data value equals the output's damage value. Each wood stair type
        // therefore needs planks of that index and returns more of the same, for example
        // SPRUCE_WOOD_STAIRS with WOOD data 1 giving WOOD damage 1.
        woodstairs1.addIngredient(Material.WOOD, 0);

        Bukkit.getServer().addRecipe(woodstairs1);

        ShapelessRecipe woodstairs2 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)1));

        woodstairs2.addIngredient(Material.SPRUCE_WOOD_STAIRS);
        woodstairs2.addIngredient(Material.WOOD, 1);

        Bukkit.getServer().addRecipe(woodstairs2);

        ShapelessRecipe woodstairs3 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)2));

        woodstairs3.addIngredient(Material.BIRCH_WOOD_STAIRS);
        woodstairs3.addIngredient(Material.WOOD, 2);

        Bukkit.getServer().addRecipe(woodstairs3);

        ShapelessRecipe woodstairs4 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)3));

        woodstairs4.addIngredient(Material.JUNGLE_WOOD_STAIRS);
        woodstairs4.addIngredient(Material.WOOD, 3);

        Bukkit.getServer().addRecipe(woodstairs4);

        ShapelessRecipe woodstairs5 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)4));

        woodstairs5.addIngredient(Material.ACACIA_STAIRS);
        woodstairs5.addIngredient(Material.WOOD, 4);

        Bukkit.getServer().addRecipe(woodstairs5);

        ShapelessRecipe woodstairs6 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("stairs-blocks-number"), (short)5));

        woodstairs6.addIngredient(Material.DARK_OAK_STAIRS);
        woodstairs6.addIngredient(Material.WOOD, 5);

        Bukkit.getServer().addRecipe(woodstairs6);

        // WALLS
        ShapelessRecipe wall1 = new ShapelessRecipe(new ItemStack(Material.COBBLESTONE, config.getInt("wall-blocks-number")));
        // A wall alone is the whole recipe. Here it is added without a data value, while the next
        // recipe requires data value 1 and outputs mossy cobblestone instead.
        wall1.addIngredient(Material.COBBLE_WALL);

        Bukkit.getServer().addRecipe(wall1);

        ShapelessRecipe wall2 = new ShapelessRecipe(new ItemStack(Material.MOSSY_COBBLESTONE, config.getInt("wall-blocks-number")));
        wall2.addIngredient(Material.COBBLE_WALL, 1);

        Bukkit.getServer().addRecipe(wall2);

        // FENCES
        ShapelessRecipe fence1 = new ShapelessRecipe(new ItemStack(Material.NETHER_BRICK, config.getInt("fence-blocks-output")));
        // fence-blocks-output sets the amount for both the nether fence and all six wood fence
        // recipes, so changing it affects all of them at once.
        fence1.addIngredient(Material.NETHER_FENCE);

        Bukkit.getServer().addRecipe(fence1);

        // Iron bars have their own key, so their ingot yield is set apart from the fence block
        // amounts.
        ShapelessRecipe fence2 = new ShapelessRecipe(new ItemStack(Material.IRON_INGOT, config.getInt("iron-bar-ingot-number")));
        fence2.addIngredient(Material.IRON_FENCE);

        Bukkit.getServer().addRecipe(fence2);

        // Each wood fence type is a distinct Material, so no ingredient data value is needed. The
        // output damage value from 0 to 5 picks which planks come back, following the same index
        // order as the wood slab and stair recipes.
        ShapelessRecipe woodfence1 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)0));

        woodfence1.addIngredient(Material.FENCE);

        Bukkit.getServer().addRecipe(woodfence1);

        ShapelessRecipe woodfence2 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)1));

        woodfence2.addIngredient(Material.SPRUCE_FENCE);

        Bukkit.getServer().addRecipe(woodfence2);

        ShapelessRecipe woodfence3 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)2));

        woodfence3.addIngredient(Material.BIRCH_FENCE);

        Bukkit.getServer().addRecipe(woodfence3);

        ShapelessRecipe woodfence4 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)3));

        woodfence4.addIngredient(Material.JUNGLE_FENCE);

        Bukkit.getServer().addRecipe(woodfence4);

        ShapelessRecipe woodfence5 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)4));

        woodfence5.addIngredient(Material.ACACIA_FENCE);

        Bukkit.getServer().addRecipe(woodfence5);

        ShapelessRecipe woodfence6 = new ShapelessRecipe(new ItemStack(Material.WOOD, config.getInt("fence-blocks-output"), (short)5));

        woodfence6.addIngredient(Material.DARK_OAK_FENCE);

        Bukkit.getServer().addRecipe(woodfence6);
    }

}
