/*
 * Turns a Silk Touch break of a spawner into a dropped spawner item. When config enables spawner
 * drops and a survival player with spawners.silk-touch.spawners breaks a spawner in a listed world
 * using a Silk Touch main-hand tool, it reads the mob type from the block and drops a spawner item
 * at the block center. The item is named with the configured color, the mob name and the suffix.
 * It then removes the experience and reports the mob to the player. Breaks without the enchantment
 * are handled by the no-silk-touch listeners.
 */
package me.almerex.spawners.Handlers.SilkTouch;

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

public class BlockBreakSpawnerWithSilkTouch implements Listener {
    public BlockBreakSpawnerWithSilkTouch(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(ignoreCancelled = true)
    public void onSpawnerBlockBreak(BlockBreakEvent event) {
        if (Config.get().getStringList("worlds").contains(event.getPlayer().getWorld().getName())) {// config world check
            if (Config.get().getBoolean("Silk-Touch.drops-spawners")) {// config require silk touch to mine
                // A Silk Touch tool alone is not enough; without this permission node the spawner
                // breaks with its usual result.
                if (event.getPlayer().hasPermission("spawners.silk-touch.spawners")) {// player has permission to mine with silk touch
                    if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {// player is using silk touch tool
                        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {// players gamemode
                            if (event.getBlock().getType().equals(Material.SPAWNER)) {// if block is spawner
                                ItemStack item_spawner = new ItemStack(Material.SPAWNER);// creating obj
                                ItemMeta item_spawner_meta = item_spawner.getItemMeta();// creating obj
                                CreatureSpawner spawner = (CreatureSpawner) event.getBlock().getState();// block state spawner
                                EntityType entityType = spawner.getSpawnedType();// get spawner mob
                                // The name joins the color prefix, the mob name and the suffix,
                                // then converts the & codes. Only the display name is set on the
                                // meta, so the mob appears only as text.
                                item_spawner_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.entity-name-color") + entityType.getName() + Config.get().getString("Spawners.display.name")));// set spawner name
                                item_spawner.setItemMeta(item_spawner_meta);// set spawner name
                                event.getBlock().getWorld().dropItem(event.getBlock().getLocation().toCenterLocation(),item_spawner);// drop spawner at block location
                                // Without this, the break would also pay out the spawner's
                                // experience on top of the item.
                                event.setExpToDrop(0);// remove xp drop
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',(Message.get().getString("mined-spawners-with-silk-touch")) + entityType.getName() + " " + event.getBlock().getType().toString().toLowerCase()));
                            }
                        }
                    }
                }
            }
        }
    }
}
