// Stand-in for a Paper 1.19.2 server, not the real one: one world, its players, and one plug-in
// loaded from its plugin.yml, whose commands it runs. What happens is printed to `out` if given.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final PrintStream out;
    private final World world = new World(this, "world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender(this, "CONSOLE");
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private JavaPlugin plugin;

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public void log(String line) {
        if (out != null) {
            out.println(line.replaceAll("\u00a7.", ""));
        }
    }

    // Reads plugin.yml from the loader, creates the main class, registers its commands and
    // aliases, and enables it, as a server does.
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((command, properties) -> {
            PluginCommand pluginCommand = new PluginCommand();
            commands.put(command, pluginCommand);
            for (String alias : (List<String>) properties.getOrDefault("aliases", List.of())) {
                commands.put(alias, pluginCommand);
            }
        });
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugins() {
        plugin.onDisable();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    // Runs what the sender typed after the slash; an exception is reported as a server does.
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            console.sendMessage("Exception executing command '" + words[0] + "' in plugin " + plugin.getName() + ": " + e);
            return false;
        }
    }

    // What tab completion offers for a partly typed command line; the last word may be empty.
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // A player joins on first mention, in survival, in the world, with no permissions.
    public Player join(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(this, name, world));
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
