// Stand-in for Paper 1.19.2's API, not the real one: keeps and prints the messages it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class CommandSender {
    protected final Server server;
    private final String name;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        server.log("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
