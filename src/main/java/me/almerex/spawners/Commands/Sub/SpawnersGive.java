/*
 * Builds a spawner item tagged with a mob type and puts it in an online player's inventory.
 * perform reads the target name from args[1], the mob from args[2] and, when more than three
 * arguments are given, a count from args[3]; args[0] is not read. BlockPlaceSpawner reads the
 * item's persistent "entity_type" string when the spawner is placed. The lore and chat text come
 * from the Config and Message files, whose defaults Spawners sets in onEnable. With fewer than
 * three arguments nothing happens and no reply is sent.
 */
package me.almerex.spawners.Commands.Sub;

import java.text.MessageFormat;
import java.util.ArrayList;

import me.almerex.spawners.Commands.SubCommand;
import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Config.Message;
import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class SpawnersGive extends SubCommand {
    @Override
    public String getName() {
        return "give";
    }

    @Override
    public String getDescription() {
        return "Allows to give spawners";
    }

    @Override
    public String getSyntax() {
        return "/spawner give player";
    }

    @Override
    public void perform(Player player, String[] args) {
        if (args.length == 3) {
            // getPlayerExact returns null for a name that matches no online player, and that leads
            // to the error reply below.
            Player target = Bukkit.getServer().getPlayerExact(args[1]);
            if (target == null) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSeems like the given name is offline."));
            } else {
                ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
                ItemMeta spawnerMeta = spawnerItem.getItemMeta();
                // valueOf matches enum constant names, so "zombie" becomes ZOMBIE; a name that
                // matches no constant throws IllegalArgumentException.
                EntityType entityType = EntityType.valueOf(args[2].toUpperCase());
                // BlockPlaceSpawner looks this upper-cased key name up with EntityType.fromName,
                // e.g. "cave_spider" becomes "CAVE_SPIDER".
                spawnerMeta.getPersistentDataContainer().set(new NamespacedKey(Spawners.getPlugin(),"entity_type"), PersistentDataType.STRING,entityType.getName().toUpperCase());
                ArrayList<String> lore = new ArrayList<>();
                // With the default lore "&fEntityType.&a{0}" and a zombie, {0} is ZOMBIE and the
                // line reads EntityType.ZOMBIE in white and green.
                lore.add(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.lore")),entityType.getName().toUpperCase()));
                spawnerMeta.setLore(lore);
                spawnerItem.setItemMeta(spawnerMeta);
                target.getInventory().addItem(spawnerItem);
                // {0} here is the key name with underscores turned into spaces, e.g. "cave
                // spider".
                target.sendMessage(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Message.get().getString("give-command")),entityType.getName().replace("_"," ")));
            }
        } else if (args.length > 3) {
            Player target = Bukkit.getServer().getPlayerExact(args[1]);
            if (target == null) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cSeems like the given name is offline."));
                return;
            }
            ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
            ItemMeta spawnerMeta = spawnerItem.getItemMeta();
            EntityType entityType = EntityType.valueOf(args[2].toUpperCase());
            spawnerMeta.getPersistentDataContainer().set(new NamespacedKey(Spawners.getPlugin(),"entity_type"), PersistentDataType.STRING,entityType.getName().toUpperCase());
            ArrayList<String> lore = new ArrayList<>();
            lore.add(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.lore")),entityType.getName().toUpperCase()));
            spawnerMeta.setLore(lore);
            spawnerItem.setItemMeta(spawnerMeta);
            // A non-numeric fourth argument throws NumberFormatException here, before the item
            // reaches the inventory.
            spawnerItem.setAmount(Integer.parseInt(args[3]));
            target.getInventory().addItem(spawnerItem);
            // {1} is the count, parsed from args[3] a second time.
            target.sendMessage(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Message.get().getString("give-command-more")),entityType.getName().replace("_"," "),Integer.parseInt(args[3])));
        }
    }
}
