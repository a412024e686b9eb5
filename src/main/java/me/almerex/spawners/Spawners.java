/*
 * Enables the plugin and keeps its own instance for getPlugin, which the listeners and the give
 * command use to build the "entity_type" NamespacedKey. It writes default settings and messages,
 * then creates the four listeners, which register themselves. Last, it binds the "spawners"
 * command to CommandManager and CommandTabCompletion.
 */
package me.almerex.spawners;

import me.almerex.spawners.Commands.CommandManager;
import me.almerex.spawners.Commands.CommandTabCompletion;
import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Config.Message;
import me.almerex.spawners.Handlers.NoSilkTouch.BlockBreakSpawnerNoSilkTouch;
import me.almerex.spawners.Listeners.BlockBreakBuddingAmethystWithSilkTouch;
import me.almerex.spawners.Listeners.BlockBreakSpawner;
import me.almerex.spawners.Listeners.BlockPlaceSpawner;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class Spawners extends JavaPlugin {
    /**
     * This is null until onEnable assigns it; the assignment comes first so the field is set
     * before any listener or command can run.
     */
    private static Spawners plugin;
    @Override
    public void onEnable() {
        plugin = this;
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        Config.setup();
        Config.get().addDefault("Spawners.display.lore", "&fEntityType.&a{0}");
        // copyDefaults(true) makes save write any missing default key into the file while keeping
        // existing values, so server edits survive restarts.
        Config.get().options().copyDefaults(true);
        Config.save();
        Message.setup();
        Message.get().addDefault("give-command","&6You received 1 &f{0}&6 spawner.");
        // {0} is the mob name and {1} the count, both filled in by SpawnersGive.
        Message.get().addDefault("give-command-more","&6You received {1} &f{0}&6 spawners.");
        // Followed by the mob name and "spawner".
        Message.get().addDefault("mined-spawners-without-silk-touch","&cYou need a silk touch tool to mine a ");
        Message.get().options().copyDefaults(true);
        Message.save();
        new BlockBreakBuddingAmethystWithSilkTouch(this);
        new BlockBreakSpawner(this);
        new BlockPlaceSpawner(this);
        new BlockBreakSpawnerNoSilkTouch(this);
        getServer().getConsoleSender().sendMessage("[Spawners] " + ChatColor.GREEN + "Enabled Spawners v1.19.2");
        getCommand("spawners").setExecutor(new CommandManager());
        getCommand("spawners").setTabCompleter(new CommandTabCompletion());
    }
    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage("[Spawners] " + ChatColor.RED + "Disabled Spawners v1.19.2");
    }
    public static Spawners getPlugin() {
        return plugin;
    }
}
