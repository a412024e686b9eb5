/*
 * Builds candidates by argument position, then drops those not starting with the last typed word,
 * ignoring case, so an empty last word keeps them all. Subcommand names come from a new
 * CommandManager on each call, player names from those online, and entity types in lower case.
 */
package me.almerex.spawners.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Offers the subcommand names, then for "give" the online players and the entity types, keeping
 * only the entries that start with what is typed.
 */
public class CommandTabCompletion implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> options = new ArrayList<>();
        if (args.length == 1) {
            for (SubCommand subCommand : new CommandManager().getSubcommands()) {
                options.add(subCommand.getName());
            }
        } else if (args.length == 2 && args[0].equalsIgnoreCase("give")) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                options.add(player.getName());
            }
        } else if (args.length == 3 && args[0].equalsIgnoreCase("give")) {
            for (EntityType entityType : EntityType.values()) {
                options.add(entityType.name().toLowerCase());
            }
        }
        // For "spawners P" args is ["P"], so of the subcommand names only "player" stays.
        options.removeIf(option -> !option.toLowerCase().startsWith(args[args.length - 1].toLowerCase()));
        return options;
    }
}
