/*
 * Drops a named spawner item when a survival player holding spawners.without-silk-touch.spawners
 * breaks a spawner in a listed world without Silk Touch, provided config enables spawner drops. It
 * mirrors the silk-touch handler but keys on the bypass permission and on the enchantment being
 * absent. It also shares the conditions of the message-only handler with the permission test
 * inverted, so for an uncancelled break only one of the two acts.
 */
package me.almerex.spawners.Handlers.NoSilkTouch;

import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Config.Message;
import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockBreakSpawnerNoSilkTouchPermission implements Listener {
    public BlockBreakSpawnerNoSilkTouchPermission(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    /**
     * ignoreCancelled skips breaks that are already cancelled, so no item is dropped from a
     * spawner that remains in place.
     */
    @EventHandler(ignoreCancelled = true)
    public void onSpawnerBlockBreak(BlockBreakEvent event) {
        if (Config.get().getStringList("worlds").contains(event.getPlayer().getWorld().getName())) {// config world check
            if (Config.get().getBoolean("Silk-Touch.drops-spawners")) {// config require silk touch to mine
                if (event.getPlayer().hasPermission("spawners.without-silk-touch.spawners")) {// player has permission to mine without silk touch
                    if (!(event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH))) {// player is not using silk touch tool
                        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {// players gamemode
                            if (event.getBlock().getType().equals(Material.SPAWNER)) {// if block is spawner
                                ItemStack item_spawner = new ItemStack(Material.SPAWNER);// creating obj
                                ItemMeta item_spawner_meta = item_spawner.getItemMeta();// creating obj
                                // BlockBreakEvent fires before the block is removed, so the state
                                // is still the spawner and yields its mob type.
                                CreatureSpawner spawner = (CreatureSpawner) event.getBlock().getState();// block state spawner
                                EntityType entityType = spawner.getSpawnedType();// get spawner mob
                                item_spawner_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.entity-name-color") + entityType.getName() + Config.get().getString("Spawners.display.name")));// set spawner name
                                item_spawner.setItemMeta(item_spawner_meta);// set spawner name
                                // toCenterLocation moves the drop from the block's corner to its
                                // middle.
                                event.getBlock().getWorld().dropItem(event.getBlock().getLocation().toCenterLocation(),item_spawner);// drop spawner at block location
                                // Zeroing the experience keeps the player from gaining both the
                                // item and the spawner's usual experience.
                                event.setExpToDrop(0);// remove xp drop
                                // This handler reuses the mined-spawners-with-silk-touch text and
                                // appends the mob name and the word spawner, as in pig spawner.
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',(Message.get().getString("mined-spawners-with-silk-touch")) + entityType.getName() + " " + event.getBlock().getType().toString().toLowerCase()));
                            }
                        }
                    }
                }
            }
        }
    }
}
