// Stand-in for the Bukkit API: a crafting recipe whose ingredients may lie anywhere in the grid.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe {

    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapelessRecipe addIngredient(Material ingredient) {
        return addIngredient(ingredient, 0);
    }

    /**
     * Bukkit throws once a recipe would have more than nine ingredients, but this stub accepts any
     * number.
     */
    public ShapelessRecipe addIngredient(Material ingredient, int rawdata) {
        ingredients.add(new ItemStack(ingredient, 1, (short) rawdata));
        return this;
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder();
        for (ItemStack ingredient : ingredients) {
            line.append(line.length() == 0 ? "" : " + ").append(ingredient);
        }
        return line.append(" -> ").append(result).toString();
    }

}
