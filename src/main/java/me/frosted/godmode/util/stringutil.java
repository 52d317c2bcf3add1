/*
 * Turns '&' color codes into chat color codes for plugin messages.
 */
package me.frosted.godmode.util;

import org.bukkit.ChatColor;

public class stringutil {

    public static String color(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
