/*
 * Budding amethyst normally drops nothing, even with Silk Touch. This listener adds one budding
 * amethyst item when config enables the drop and a survival player with
 * spawners.silk-touch.budding_amethyst breaks the block in a listed world using a Silk Touch
 * main-hand tool. The event is otherwise unchanged, so the block still breaks and gives no other
 * drop.
 */
package me.almerex.spawners.Handlers.SilkTouch;

import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakBuddingAmethystWithSilkTouch implements Listener {
    public BlockBreakBuddingAmethystWithSilkTouch(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    /**
     * Cancelled breaks are skipped, so a protected block cannot yield an item while it stays in
     * place.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBuddingAmethystBlockBreak(BlockBreakEvent event) {
        if (Config.get().getStringList("worlds").contains(event.getPlayer().getWorld().getName())) {// config world
            if (Config.get().getBoolean("Silk-Touch.drops-budding_amethyst")) {// config silk touch require
                if (event.getPlayer().hasPermission("spawners.silk-touch.budding_amethyst")) {// player permission
                    if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {// if player is using silk touch tool
                        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {// player gamemode
                            if (event.getBlock().getType().equals(Material.BUDDING_AMETHYST)) {// block is budding amethyst
                                ItemStack buddingAmethyst = new ItemStack(Material.BUDDING_AMETHYST,1);// item for drop
                                // The item spawns at the block's corner location, not at its
                                // center as in the spawner handlers.
                                event.getPlayer().getWorld().dropItem(event.getBlock().getLocation(),buddingAmethyst);// drop budding amethyst
                            }
                        }
                    }
                }
            }
        }
    }
}
