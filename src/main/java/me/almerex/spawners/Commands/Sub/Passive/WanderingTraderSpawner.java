/*
 * Hands the player a spawner item whose display name is built from the entity type in the first
 * argument, wrapped in the configured color and suffix, then confirms the gift with the
 * give-command message. getName, getDescription and getSyntax give the subcommand's label, help
 * text and usage, while perform does all the item work.
 */
package me.almerex.spawners.Commands.Sub.Passive;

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

public class WanderingTraderSpawner extends SubCommand {
    @Override
    public String getName() {
        return "wandering_trader";
    }
    @Override
    public String getDescription() {
        return "Wandering Trader Spawner";
    }
    @Override
    public String getSyntax() {
        return "/spawner wandering_trader";
    }
    @Override
    public void perform(Player player, String[] args) {
        ItemStack spawnerItem = new ItemStack(Material.SPAWNER);
        ItemMeta spawnerMeta = spawnerItem.getItemMeta();
        // args[0] is upper-cased and must match an EntityType constant, so wandering_trader gives
        // WANDERING_TRADER; any other text makes valueOf throw IllegalArgumentException.
        EntityType entityType = EntityType.valueOf(args[0].toUpperCase());
        spawnerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',Config.get().getString("Spawners.display.entity-name-color") + entityType.getName() + Config.get().getString("Spawners.display.name")));
        spawnerItem.setItemMeta(spawnerMeta);
        player.getInventory().addItem(spawnerItem);
        player.sendMessage(MessageFormat.format(ChatColor.translateAlternateColorCodes('&',Message.get().getString("give-command")),entityType.getName().replace("_"," ")));
    }
}
