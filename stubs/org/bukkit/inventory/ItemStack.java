// Stand-in for the Bukkit API: an amount of one material with its data value.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short damage;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    /**
     * Bukkit formats this differently.
     */
    @Override
    public String toString() {
        return amount + " x " + type + ":" + damage;
    }

}
