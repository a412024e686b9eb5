/*
 * Tests enabling and the commands as players type them: before each test a new Server over a fresh
 * temporary folder joins Steve and loads the plug-in from plugin.yml, which registers /spawners
 * and the /spawner alias. The tests read the written config and message files and check the items
 * and messages from give, help, player and wandering_trader. They also cover the no-argument
 * listing and tab completion.
 */
package me.almerex.spawners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in enabled from its plugin.yml by the stand-in server, and its commands as players type
 * them.
 */
class CommandsTest {
    @TempDir
    File folder;
    Server server;
    Player steve;

    /**
     * Each test gets its own folder, so no written files carry over between tests.
     */
    @BeforeEach
    void enable() throws Exception {
        server = new Server(folder, null);
        steve = server.join("Steve");
        server.loadPlugin(getClass().getClassLoader());
    }

    @Test
    void enableWritesConfigAndMessagesAndDisableIsAnnounced() {
        // The plug-in writes its files under plugins/Spawners in the server folder.
        File data = new File(folder, "plugins/Spawners");
        FileConfiguration config = YamlConfiguration.loadConfiguration(new File(data, "config.yml"));
        assertEquals("&e", config.getString("Spawners.display.entity-name-color"));
        assertEquals("&fEntityType.&a{0}", config.getString("Spawners.display.lore"));
        FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(data, "messages.yml"));
        assertEquals("&6You received 1 &f{0}&6 spawner.", messages.getString("give-command"));
        // {1} is the amount and {0} the mob name.
        assertEquals("&6You received {1} &f{0}&6 spawners.", messages.getString("give-command-more"));
        assertEquals("&cYou need a silk touch tool to mine a ", messages.getString("mined-spawners-without-silk-touch"));
        server.disablePlugins();
        // The console gets one line on enable and one on disable, in that order.
        assertEquals(List.of("[Spawners] \u00a7aEnabled Spawners v1.19.2", "[Spawners] \u00a7cDisabled Spawners v1.19.2"),
                server.getConsoleSender().getMessages());
    }

    @Test
    void giveOneStoresTheEntityTypeAndLore() {
        Player alex = server.join("Alex");
        // The item goes to the named player and the message to that receiver; cave_spider becomes
        // CAVE_SPIDER for the stored type and "cave spider" in the message.
        server.dispatchCommand(steve, "spawners give Alex cave_spider");
        ItemStack item = alex.getInventory().getContents()[0];
        assertEquals(Material.SPAWNER, item.getType());
        assertEquals(1, item.getAmount());
        ItemMeta meta = item.getItemMeta();
        assertEquals("CAVE_SPIDER", meta.getPersistentDataContainer().get(new NamespacedKey(Spawners.getPlugin(), "entity_type"), PersistentDataType.STRING));
        assertEquals(List.of("\u00a7fEntityType.\u00a7aCAVE_SPIDER"), meta.getLore());
        assertEquals(List.of("\u00a76You received 1 \u00a7fcave spider\u00a76 spawner."), alex.getMessages());
    }

    @Test
    void giveAnAmountThroughTheAlias() {
        // An amount of 5 makes one stack of 5 and selects the plural message.
        server.dispatchCommand(steve, "spawner give Steve zombie 5");
        ItemStack item = steve.getInventory().getContents()[0];
        assertEquals(5, item.getAmount());
        assertEquals(List.of("\u00a7fEntityType.\u00a7aZOMBIE"), item.getItemMeta().getLore());
        assertEquals(List.of("\u00a76You received 5 \u00a7fzombie\u00a76 spawners."), steve.getMessages());
    }

    @Test
    void giveToAnOfflineNameTellsTheSender() {
        // Both the one-item and the amount form check the name first, and nothing reaches Steve's
        // inventory.
        server.dispatchCommand(steve, "spawners give Nobody pig");
        server.dispatchCommand(steve, "spawners give Nobody pig 3");
        assertEquals(List.of("\u00a7cSeems like the given name is offline.", "\u00a7cSeems like the given name is offline."), steve.getMessages());
        assertEquals(0, steve.getInventory().getContents().length);
    }

    @Test
    void helpListsTheUsage() {
        server.dispatchCommand(steve, "spawners help");
        assertEquals(List.of("\u00a76Spawners help:", "\u00a7a/spawners give name entity \u00a77Gives 1 Spawner.",
                "\u00a7a/spawners give name entity amount \u00a77Gives more Spawners."), steve.getMessages());
    }

    @Test
    void noArgumentListsEverySubcommand() {
        // Each line is the subcommand's syntax and description, in registration order, with no
        // colour codes.
        server.dispatchCommand(steve, "spawners");
        assertEquals(List.of("/spawner give player - Allows to give spawners", "/spawner help - Allows to give spawners",
                "/spawner player - Player Spawner", "/spawner wandering_trader - Wandering Trader Spawner"), steve.getMessages());
    }

    @Test
    void playerSpawnerIsNamedFromConfig() {
        // The player subcommand gives the spawner to the sender, named with the entity-name colour
        // &e followed by the lower-case name.
        server.dispatchCommand(steve, "spawners player");
        assertEquals("\u00a7eplayer Spawner", steve.getInventory().getContents()[0].getItemMeta().getDisplayName());
        assertEquals(List.of("\u00a76You received 1 \u00a7fplayer\u00a76 spawner."), steve.getMessages());
    }

    @Test
    void wanderingTraderSpawnerIsNamedFromConfig() {
        // The subcommand name matches ignoring case, yet the display name shows wandering_trader
        // as is, while the message replaces the underscore with a space.
        server.dispatchCommand(steve, "spawners WANDERING_TRADER");
        assertEquals("\u00a7ewandering_trader Spawner", steve.getInventory().getContents()[0].getItemMeta().getDisplayName());
        assertEquals(List.of("\u00a76You received 1 \u00a7fwandering trader\u00a76 spawner."), steve.getMessages());
    }

    @Test
    void tabCompletionOffersWhatStartsWithTheTypedText() {
        server.join("Alex");
        // A trailing space makes an empty last word, which keeps every subcommand name.
        assertEquals(List.of("give", "help", "player", "wandering_trader"), server.tabComplete(steve, "spawners "));
        assertEquals(List.of("player"), server.tabComplete(steve, "spawners P"));
        // Player names match ignoring case: "a" keeps Alex but not Steve.
        assertEquals(List.of("Alex"), server.tabComplete(steve, "spawners give a"));
        assertEquals(List.of("wandering_trader"), server.tabComplete(steve, "spawners give Alex wa"));
        // help takes no further arguments, so nothing is offered.
        assertEquals(List.of(), server.tabComplete(steve, "spawners help "));
    }
}
