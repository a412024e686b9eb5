/*
 * Only informs and drops nothing. When config enables spawner drops and a survival player who
 * lacks spawners.without-silk-touch.spawners breaks a spawner in a listed world with no Silk Touch
 * on the main-hand item, the player gets a message naming the spawner's mob. The event itself is
 * left untouched, so the break proceeds normally. Its counterpart for players who hold that
 * permission drops an item instead.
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

public class BlockBreakSpawnerNoSilkTouch implements Listener {
    public BlockBreakSpawnerNoSilkTouch(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    /**
     * Without ignoreCancelled, this also runs for breaks that another listener has cancelled, so
     * the message can appear even when the spawner stays in place.
     */
    @EventHandler
    public void onSpawnerBlockBreak(BlockBreakEvent event) {
        if (Config.get().getStringList("worlds").contains(event.getPlayer().getWorld().getName())) {// config world check
            if (Config.get().getBoolean("Silk-Touch.drops-spawners")) {// confing spawner mining require silk touch
                if (!event.getPlayer().hasPermission("spawners.without-silk-touch.spawners")) {// player lacks permission to mine without silk touch
                    if (!(event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH))) {// if player is not using silk touch tool
                        if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {// player gamemode
                            if (event.getBlock().getType().equals(Material.SPAWNER)) {// block is spawner
                                CreatureSpawner spawner = (CreatureSpawner) event.getBlock().getState();
                                EntityType entityType = spawner.getSpawnedType();
                                // The text is the template followed by the mob name, a space and
                                // the lower-cased material, for example zombie spawner.
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',(Message.get().getString("mined-spawners-without-silk-touch")) + entityType.getName() + " " + event.getBlock().getType().toString().toLowerCase()));
                            }
                        }
                    }
                }
            }
        }
    }
}
