/*
 * Runs /spawners for players only: the first argument is compared, ignoring case, with each
 * registered subcommand's name, and every match is performed with the player and the full
 * arguments. With no arguments, each subcommand's syntax and description is sent instead. Other
 * senders get nothing, and true is returned in every case.
 */
package me.almerex.spawners.Commands;

import java.util.ArrayList;

import me.almerex.spawners.Commands.Sub.Passive.WanderingTraderSpawner;
import me.almerex.spawners.Commands.Sub.Player.PlayerSpawner;
import me.almerex.spawners.Commands.Sub.SpawnersGive;
import me.almerex.spawners.Commands.Sub.SpawnersHelp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs "/spawners <subcommand> ..." for players; without a subcommand it lists them all.
 */
public class CommandManager implements CommandExecutor {
    /**
     * The order of adding sets the order of the no-argument listing and of tab completion, which
     * reads this list from a new instance.
     */
    private final ArrayList<SubCommand> subcommands = new ArrayList<>();

    public CommandManager() {
        subcommands.add(new SpawnersGive());
        subcommands.add(new SpawnersHelp());
        subcommands.add(new PlayerSpawner());
        subcommands.add(new WanderingTraderSpawner());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length > 0) {
                // An unknown name matches nothing, so the player gets no reply at all.
                for (SubCommand subCommand : subcommands) {
                    // The whole args are passed on, so args[0] is the subcommand's own name.
                    if (args[0].equalsIgnoreCase(subCommand.getName())) {
                        subCommand.perform(player, args);
                    }
                }
            } else {
                for (SubCommand subCommand : subcommands) {
                    player.sendMessage(subCommand.getSyntax() + " - " + subCommand.getDescription());
                }
            }
        }
        return true;
    }

    public ArrayList<SubCommand> getSubcommands() {
        return subcommands;
    }
}
