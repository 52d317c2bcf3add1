// Stand-in for the server's chat colours.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Bukkit defines many more colours than these three.
     */
    GREEN('a'), RED('c'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
