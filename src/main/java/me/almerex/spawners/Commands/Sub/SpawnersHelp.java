/*
 * Replies to the player with three fixed chat lines describing both forms of the give command;
 * args are ignored.
 */
package me.almerex.spawners.Commands.Sub;

import me.almerex.spawners.Commands.SubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class SpawnersHelp extends SubCommand {
    @Override
    public String getName() {
        return "help";
    }

    @Override
    public String getDescription() {
        return "Allows to give spawners";
    }

    @Override
    public String getSyntax() {
        return "/spawner help";
    }

    @Override
    public void perform(Player player, String[] args) {
        // translateAlternateColorCodes turns each &-code into a color code, so &6 shows gold, &a
        // green and &7 gray.
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6Spawners help:"));
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/spawners give name entity &7Gives 1 Spawner."));
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/spawners give name entity amount &7Gives more Spawners."));
    }
}
