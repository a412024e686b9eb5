package me.almerex.spawners.Listeners;

import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class BlockPlaceSpawner implements Listener {
    public BlockPlaceSpawner(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler
    public void onSpawnerBlockPlace(BlockPlaceEvent event) {
        if (!event.getItemInHand().getType().equals(Material.SPAWNER)) { return; }
        // Spawner items without meta are placed as ordinary spawners.
        if (!event.getItemInHand().hasItemMeta()) { return; }
        ItemMeta meta = event.getItemInHand().getItemMeta();
        String storedType = meta.getPersistentDataContainer().get(new NamespacedKey(Spawners.getPlugin(),"entity_type"), PersistentDataType.STRING);
        // Spawner items carrying meta but no stored entity type are placed unchanged
        if (storedType == null) { return; }
        // The stored text is the mob's key name, upper-cased, which may differ from its constant name
        // (MOOSHROOM is MUSHROOM_COW), so it is looked up by key name.
        EntityType entityType = EntityType.fromName(storedType);
        // getState returns a snapshot, so changes made to it need the update() below.
        CreatureSpawner spawner = (CreatureSpawner) event.getBlock().getState();
        // A PLAYER spawner gets a spawn count of zero, so it produces nothing.
        if (entityType.equals(EntityType.PLAYER)) {
            spawner.setSpawnedType(entityType);
            spawner.setSpawnCount(0);
        } else {
            spawner.setSpawnedType(entityType);
        }
        // Writes the snapshot back to the block; without this call the new type and count are
        // lost.
        spawner.update();
    }
}
