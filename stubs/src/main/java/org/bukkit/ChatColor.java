// Stand-in for Paper 1.19.2's API, not the real one: colour codes, with the & translation handed
// on to bungeecord-chat.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
