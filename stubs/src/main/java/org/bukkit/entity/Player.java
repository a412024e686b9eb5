// Stand-in for Paper 1.19.2's API, not the real one: a player, who can break and place blocks as
// on a server.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final World world;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<String> permissions = new HashSet<>();
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(Server server, String name, World world) {
        super(server, name);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    // The event starts with the XP the block gives in survival; after it the block is gone, unless a
    // handler cancelled the break.
    public BlockBreakEvent breakBlock(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        event.setExpToDrop(gameMode == GameMode.SURVIVAL ? block.getType().getExp() : 0);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            block.setType(Material.AIR);
        }
        return event;
    }

    // The block takes the type of the item in hand, then the event runs and one item is used.
    public Block placeBlock(Block block) {
        ItemStack hand = inventory.getItemInMainHand();
        block.setType(hand.getType());
        server.getPluginManager().callEvent(new BlockPlaceEvent(block, hand, this));
        hand.setAmount(hand.getAmount() - 1);
        return block;
    }
}
