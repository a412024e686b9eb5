/*
 * Tests the plug-in's block listeners: before each test a new Server over a fresh temporary folder
 * joins Steve and loads the plug-in from plugin.yml on the test class path. Helpers set a spawner
 * of a given mob at (10, 64, -3), hand Steve a diamond pickaxe with or without silk touch, place
 * an item at (0, 64, 0) and check a dropped spawner item. The tests then break and place blocks
 * under different permissions, game modes and configs.
 */
package me.almerex.spawners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Spawners and budding amethyst broken and placed by players, with the listeners that the enabled
 * plug-in registers.
 */
class BlocksTest {
    @TempDir
    File folder;
    Server server;
    World world;
    Player steve;

    /**
     * Also called again by noNoticeOutsideTheListedWorlds after it edits config.yml, so that a new
     * server loads the edited file from the same folder.
     */
    @BeforeEach
    void enable() throws Exception {
        // A null print stream keeps the server quiet; the constructor also makes it Bukkit's
        // server.
        server = new Server(folder, null);
        world = server.getWorld("world");
        steve = server.join("Steve");
        server.loadPlugin(getClass().getClassLoader());
    }

    /**
     * Always the same block, so each call replaces the last spawner; setType resets it to a
     * four-pig spawner before the mob is written.
     */
    private Block spawner(EntityType type) {
        Block block = world.getBlockAt(10, 64, -3);
        block.setType(Material.SPAWNER);
        CreatureSpawner state = (CreatureSpawner) block.getState();
        state.setSpawnedType(type);
        // Without update() the snapshot's mob never reaches the block.
        state.update();
        return block;
    }

    private void hold(Player player, boolean silkTouch) {
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        if (silkTouch) {
            pickaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);
        }
        player.getInventory().setItemInMainHand(pickaxe);
    }

    /**
     * Places at (0, 64, 0), away from the spawner block, and returns a snapshot of the placed
     * block, which must be a spawner for the cast to work.
     */
    private CreatureSpawner place(Player player, ItemStack item) {
        player.getInventory().setItemInMainHand(item);
        return (CreatureSpawner) player.placeBlock(world.getBlockAt(0, 64, 0)).getState();
    }

    /**
     * Expects no XP and exactly one dropped item, centred on the broken block: (10, 64, -3) gives
     * (10.5, 64.5, -2.5). The item must store the mob's name under the plug-in's entity_type key
     * and carry the lore from the default pattern "&fEntityType.&a{0}".
     */
    private void assertDropsSpawnerItem(EntityType type, int expToDrop) {
        assertEquals(0, expToDrop);
        assertEquals(1, world.getDroppedItems().size());
        Item dropped = world.getDroppedItems().get(0);
        assertEquals(List.of(10.5, 64.5, -2.5), List.of(dropped.getLocation().getX(), dropped.getLocation().getY(), dropped.getLocation().getZ()));
        ItemMeta meta = dropped.getItemStack().getItemMeta();
        assertEquals(type.name(), meta.getPersistentDataContainer().get(new NamespacedKey(Spawners.getPlugin(), "entity_type"), PersistentDataType.STRING));
        assertEquals(List.of("\u00a7fEntityType.\u00a7a" + type.name()), meta.getLore());
    }

    @Test
    void silkTouchWithPermissionDropsTheSpawnerItemInsteadOfXp() {
        steve.addPermission("spawners.silk-touch.spawners");
        hold(steve, true);
        assertDropsSpawnerItem(EntityType.ZOMBIE, steve.breakBlock(spawner(EntityType.ZOMBIE)).getExpToDrop());
        // The broken spawner block is still removed.
        assertEquals(Material.AIR, world.getBlockAt(10, 64, -3).getType());
    }

    @Test
    void bypassPermissionDropsTheSpawnerItemWithoutSilkTouch() {
        steve.addPermission("spawners.without-silk-touch.spawners");
        hold(steve, false);
        assertDropsSpawnerItem(EntityType.BLAZE, steve.breakBlock(spawner(EntityType.BLAZE)).getExpToDrop());
        assertEquals(List.of(), steve.getMessages());
    }

    @Test
    void withoutPermissionOrInCreativeTheBreakIsOrdinary() {
        hold(steve, false);
        // Without any permission the spawner's 15 XP stays, and the notice names the mob in lower
        // case.
        assertEquals(15, steve.breakBlock(spawner(EntityType.SPIDER)).getExpToDrop());
        assertEquals(List.of("\u00a7cYou need a silk touch tool to mine a spider spawner"), steve.getMessages());
        steve.addPermission("spawners.without-silk-touch.spawners");
        // Silk touch with only the bypass permission also breaks ordinarily, for the same 15 XP.
        hold(steve, true);
        assertEquals(15, steve.breakBlock(spawner(EntityType.SPIDER)).getExpToDrop());
        steve.addPermission("spawners.silk-touch.spawners");
        // In creative nothing drops even with both permissions, and no further notice is sent.
        steve.setGameMode(GameMode.CREATIVE);
        steve.breakBlock(spawner(EntityType.SPIDER));
        assertEquals(List.of(), world.getDroppedItems());
        assertEquals(1, steve.getMessages().size());
    }

    @Test
    void noNoticeOutsideTheListedWorlds() throws Exception {
        // The enable() that ran before this test has already written this file.
        File configFile = new File(folder, "plugins/Spawners/config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
        config.set("worlds", List.of("world_nether"));
        config.save(configFile);
        enable();
        hold(steve, false);
        steve.breakBlock(spawner(EntityType.PIG));
        assertEquals(List.of(), steve.getMessages());
    }

    @Test
    void aBrokenSpawnerPlacedAgainKeepsItsMob() {
        steve.addPermission("spawners.silk-touch.spawners");
        hold(steve, true);
        steve.breakBlock(spawner(EntityType.CAVE_SPIDER));
        CreatureSpawner placed = place(steve, world.getDroppedItems().get(0).getItemStack());
        assertEquals(EntityType.CAVE_SPIDER, placed.getSpawnedType());
        assertEquals(4, placed.getSpawnCount());
        hold(steve, true);
        // Index 1, since the first dropped item stays in the world's list.
        steve.breakBlock(spawner(EntityType.MUSHROOM_COW));
        assertEquals(EntityType.MUSHROOM_COW, place(steve, world.getDroppedItems().get(1).getItemStack()).getSpawnedType());
    }

    @Test
    void placingAPlayerSpawnerZeroesItsCountAndAnItemWithoutStoredTypeStaysAPigSpawner() {
        // give puts the player-type spawner in inventory slot 0 and the player subcommand a named
        // one in slot 1; the named one stores no entity type, so it places as a pig spawner of 4.
        server.dispatchCommand(steve, "spawners give Steve player");
        server.dispatchCommand(steve, "spawners player");
        CreatureSpawner player = place(steve, steve.getInventory().getContents()[0]);
        assertEquals(EntityType.PLAYER, player.getSpawnedType());
        assertEquals(0, player.getSpawnCount());
        CreatureSpawner named = place(steve, steve.getInventory().getContents()[1]);
        assertEquals(EntityType.PIG, named.getSpawnedType());
        assertEquals(4, named.getSpawnCount());
    }

    @Test
    void buddingAmethystDropsOnlyWithSilkTouchAndPermission() {
        hold(steve, true);
        world.getBlockAt(10, 64, -3).setType(Material.BUDDING_AMETHYST);
        steve.breakBlock(world.getBlockAt(10, 64, -3));
        assertEquals(List.of(), world.getDroppedItems());
        steve.addPermission("spawners.silk-touch.budding_amethyst");
        world.getBlockAt(10, 64, -3).setType(Material.BUDDING_AMETHYST);
        steve.breakBlock(world.getBlockAt(10, 64, -3));
        assertEquals(Material.BUDDING_AMETHYST, world.getDroppedItems().get(0).getItemStack().getType());
        // Unlike the spawner item, the amethyst drops at the block's own x of 10.0, not centred.
        assertEquals(10.0, world.getDroppedItems().get(0).getLocation().getX());
    }

    // A protection plug-in, loaded before this one, that cancels every break.
    public static class Protection implements Listener {
        @EventHandler
        public void onBlockBreak(BlockBreakEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    void aBreakThatAnotherPluginCancelledDropsNothing() throws Exception {
        // Built by hand rather than through enable(), so that Protection is registered before the
        // plug-in loads; this replaces the server from @BeforeEach.
        server = new Server(folder, null);
        world = server.getWorld("world");
        steve = server.join("Steve");
        server.getPluginManager().registerEvents(new Protection(), null);
        server.loadPlugin(getClass().getClassLoader());
        steve.addPermission("spawners.silk-touch.spawners");
        steve.addPermission("spawners.silk-touch.budding_amethyst");
        hold(steve, true);
        steve.breakBlock(spawner(EntityType.ZOMBIE));
        // At (0, 64, 0) so the amethyst does not overwrite the spawner kept at (10, 64, -3).
        world.getBlockAt(0, 64, 0).setType(Material.BUDDING_AMETHYST);
        steve.breakBlock(world.getBlockAt(0, 64, 0));
        assertEquals(List.of(), world.getDroppedItems());
        assertEquals(Material.SPAWNER, world.getBlockAt(10, 64, -3).getType());
    }
}
