// Stand-in for a Paper 1.19.2 server's console, not the real one: loads the plug-in jar named
// first as a server does, plays the lines read from standard input and prints what happens. The
// server's folder is "server" beside the jar.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Console {
    private static final String USAGE = "usage: NAME /spawners ARGS | NAME tab spawners ARGS | NAME perm NODE"
            + " | NAME mode survival|creative | NAME hold MATERIAL [silk] | NAME hold N"
            + " | NAME break MATERIAL [ENTITY] | NAME place | NAME inv";

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        Server server = new Server(new File(jar.getParentFile(), "server"), System.out);
        try {
            server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()));
        } catch (Exception e) {
            server.log("Error occurred while enabling " + jar.getName() + ": " + e);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            try {
                play(server, line.stripLeading());
            } catch (RuntimeException e) {
                server.log(USAGE);
            }
        }
        server.disablePlugins();
    }

    private static void play(Server server, String line) {
        String[] words = line.split(" +");
        // Unlike on a Paper server, where a player joins by connecting, naming a player at the
        // start of a line makes that player join.
        Player player = server.join(words[0]);
        String rest = line.substring(words[0].length()).stripLeading();
        // The block before every player.
        Block block = server.getWorld("world").getBlockAt(1, 64, 0);
        if (rest.startsWith("/")) {
            // A Paper console runs what is typed there as the console sender; here a slash command
            // runs as the named player, as if typed in chat.
            server.dispatchCommand(player, rest.substring(1));
            return;
        }
        switch (words[1]) {
            case "tab" -> server.log("tab: " + server.tabComplete(player, rest.substring(4)));
            case "perm" -> player.addPermission(words[2]);
            case "mode" -> player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
            case "hold" -> player.getInventory().setItemInMainHand(words[2].matches("\\d+")
                    ? player.getInventory().getContents()[Integer.parseInt(words[2]) - 1] : newItem(words));
            case "break" -> {
                block.setType(Material.valueOf(words[2].toUpperCase()));
                if (words.length > 3) {
                    CreatureSpawner spawner = (CreatureSpawner) block.getState();
                    spawner.setSpawnedType(EntityType.valueOf(words[3].toUpperCase()));
                    spawner.update();
                }
                server.log("xp to drop: " + player.breakBlock(block).getExpToDrop());
            }
            case "place" -> {
                player.placeBlock(block);
                server.log("placed " + block.getType() + (block.getState() instanceof CreatureSpawner spawner
                        ? " spawning " + spawner.getSpawnedType() + ", spawn count " + spawner.getSpawnCount() : ""));
            }
            case "inv" -> {
                for (ItemStack item : player.getInventory().getContents()) {
                    server.log("inventory: " + item);
                }
            }
            default -> throw new IllegalArgumentException(line);
        }
    }

    private static ItemStack newItem(String[] words) {
        ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()));
        if (words.length > 3 && words[3].equals("silk")) {
            item.addEnchantment(Enchantment.SILK_TOUCH, 1);
        }
        return item;
    }
}
