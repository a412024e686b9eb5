// Stand-in for Paper 1.19.2's API, not the real one: the stacks a player holds and the one in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
    private final List<ItemStack> contents = new ArrayList<>();
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public void addItem(ItemStack... items) {
        contents.addAll(List.of(items));
    }

    public ItemStack[] getContents() {
        return contents.toArray(new ItemStack[0]);
    }

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
