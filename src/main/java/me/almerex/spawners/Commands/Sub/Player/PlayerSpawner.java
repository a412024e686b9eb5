/*
 * Gives the player a spawner item labelled with the entity type named by the first argument,
 * framed by the configured name color and suffix, and reports the gift. The three getters describe
 * the subcommand, and perform builds, names and hands over the item.
 */
package me.almerex.spawners.Commands.Sub.Player;

import java.text.MessageFormat;

import me.almerex.spawners.Commands.SubCommand;
import me.almerex.spawners.Config.Config;
import me.almerex.spawners.Config.Message;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerSpawner extends SubCommand {
    @Override
    public String getName() {
        return "player";
    }
    @Override
    public String getDescription() {
        return "Player Spawner";
    }
    @Override
    public String getSyntax() {
        return "/spawner player";
    }
    @Override
    public void perform(Player player, String[] args) {
        ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
        ItemMeta spawnerMeta = spawnerItem.getItemMeta();
        EntityType entityType = EntityType.valueOf(args[0].toUpperCase());
        spawnerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.entity-name-color") + entityType.getName() + Config.get().getString("Spawners.display.name")));
        spawnerItem.setItemMeta(spawnerMeta);
        player.getInventory().addItem(spawnerItem);
        // The give-command template's {0} receives the entity name with underscores turned into
        // spaces, so a name like wandering_trader would read as wandering trader.
        player.sendMessage(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Message.get().getString("give-command")),entityType.getName().replace("_"," ")));
    }
}
