/*
 * Each /spawners subcommand gives its name, description and syntax, and an action run with the
 * player and the full arguments.
 */
package me.almerex.spawners.Commands;

import org.bukkit.entity.Player;

public abstract class SubCommand {
    public abstract String getName();

    public abstract String getDescription();

    public abstract String getSyntax();

    public abstract void perform(Player player, String[] args);
}
