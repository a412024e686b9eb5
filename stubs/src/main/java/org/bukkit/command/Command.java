// Stand-in for Paper 1.19.2's API, not the real one: a command, handed to its executor.
package org.bukkit.command;

public class Command {
}
