// Stand-in for the Bukkit API: the chat colours that the plug-in uses, printed as their colour codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours.
     */
    RED('c'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
