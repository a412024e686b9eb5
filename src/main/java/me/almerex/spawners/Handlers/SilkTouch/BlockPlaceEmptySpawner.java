/*
 * Disarms placed spawners whose mob type is PLAYER. When a player with
 * spawners.silk-touch.spawners places a spawner item that carries meta in a listed world, the
 * placed block's spawn count is set to zero, so its spawn cycles produce nothing.
 */
package me.almerex.spawners.Handlers.SilkTouch;

import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceEmptySpawner implements Listener {
    public BlockPlaceEmptySpawner(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler
    public void onSpawnerBlockPlace(BlockPlaceEvent event) {// avoid player spawners
        if (Config.get().getStringList("worlds").contains(event.getPlayer().getWorld().getName())) {// config world
            if (event.getPlayer().hasPermission("spawners.silk-touch.spawners")) {// player permission
                if (event.getItemInHand().getType().equals(Material.SPAWNER)) {// hand is spawner
                    if (event.getItemInHand().hasItemMeta()) {// hand has meta
                        CreatureSpawner spawner = (CreatureSpawner) event.getBlockPlaced().getState();// block state spawner
                        if (spawner.getSpawnedType().equals(EntityType.PLAYER)) {// spawned type is player
                            // A count of zero means each spawn attempt creates no entities.
                            spawner.setSpawnCount(0);// set spawn count to 0
                            // The state is a snapshot, so update() is needed to write the zero
                            // count back to the block.
                            spawner.update();// update spawner
                        }
                    }
                }
            }
        }
    }
}
