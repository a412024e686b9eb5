/*
 * When a survival-mode player breaks a spawner block, drops a spawner item that carries the
 * block's mob type. The item uses the same "entity_type" tag and lore format as the give command,
 * so BlockPlaceSpawner can restore the mob when the spawner is placed again. The permission needed
 * depends on the main-hand tool: "spawners.silk-touch.spawners" with Silk Touch,
 * "spawners.without-silk-touch.spawners" without. The constructor registers the listener, and
 * cancelled breaks are skipped.
 */
package me.almerex.spawners.Listeners;

import java.text.MessageFormat;
import java.util.ArrayList;

import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class BlockBreakSpawner implements Listener {
    public BlockBreakSpawner(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(ignoreCancelled = true)
    public void onSpawnerBlockBreak(BlockBreakEvent event) {
        if (!event.getBlock().getType().equals(Material.SPAWNER)) { return; }
        if (!event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) { return; }
        ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
        ItemMeta spawnerMeta = spawnerItem.getItemMeta();
        // The SPAWNER check above means the block state is a CreatureSpawner; getSpawnedType then
        // gives the mob this block spawns.
        CreatureSpawner spawner = (CreatureSpawner) event.getBlock().getState();
        EntityType entityType = spawner.getSpawnedType();
        ArrayList<String> lore = new ArrayList<>();
        if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
            // Returning here, before anything is dropped, leaves the break as it would be without
            // this listener, experience included.
            if (!event.getPlayer().hasPermission("spawners.silk-touch.spawners")) { return; }
            spawnerMeta.getPersistentDataContainer().set(new NamespacedKey(Spawners.getPlugin(),"entity_type"), PersistentDataType.STRING,entityType.getName().toUpperCase());
            lore.add(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.lore")),entityType.getName().toUpperCase()));
            spawnerMeta.setLore(lore);
            spawnerItem.setItemMeta(spawnerMeta);
            event.getBlock().getWorld().dropItem(event.getBlock().getLocation().toCenterLocation(), spawnerItem);
            // Setting the experience to zero means that mining a spawner as an item yields no
            // experience orbs.
            event.setExpToDrop(0);
        } else if (!event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
            if (!event.getPlayer().hasPermission("spawners.without-silk-touch.spawners")) { return; }
            spawnerMeta.getPersistentDataContainer().set(new NamespacedKey(Spawners.getPlugin(),"entity_type"), PersistentDataType.STRING,entityType.getName().toUpperCase());
            lore.add(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.lore")),entityType.getName().toUpperCase()));
            spawnerMeta.setLore(lore);
            spawnerItem.setItemMeta(spawnerMeta);
            event.getBlock().getWorld().dropItem(event.getBlock().getLocation().toCenterLocation(), spawnerItem);
            event.setExpToDrop(0);
        }
    }
}
