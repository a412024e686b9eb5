// Stand-in for Paper 1.19.2's API, not the real one: blocks by position and the items dropped.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Server server;
    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Item> droppedItems = new ArrayList<>();

    World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), position -> new Block(this, x, y, z));
    }

    public Item dropItem(Location location, ItemStack item) {
        Item dropped = new Item(location, item);
        droppedItems.add(dropped);
        server.log("dropped " + item + " at " + location);
        return dropped;
    }

    /**
     * Bukkit's World has no such list; dropped items are only kept here for tests to read.
     */
    public List<Item> getDroppedItems() {
        return droppedItems;
    }
}
