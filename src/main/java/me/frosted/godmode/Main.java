/*
 * Runs the god-mode plugin. On enable it stores itself in a static field, binds the "god" command
 * and a damage listener to command_god, and prints a console banner; on disable it clears that
 * field.
 */
package me.frosted.godmode;

import me.frosted.godmode.commands.command_god;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * This field is non-null only between onEnable and onDisable, and getInstance returns it
     * unchanged.
     */
    public static Main instance;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;

        registerCommands();
        registerEvents();
        startupMessage();
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    private void registerCommands() {
        // "god" must be declared in the plugin descriptor, or getCommand returns null here.
        getCommand("god").setExecutor(new command_god());
    }

    private void registerEvents() {
        PluginManager pm = Bukkit.getPluginManager();

        // This command_god object is separate from the executor, but both share one player list
        // because that list is static.
        pm.registerEvents(new command_god(), this);
    }

    private void startupMessage() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.LIGHT_PURPLE + "-------------------------------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "GodMode has been enabled successfully");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "A GodMode plugin by: ExampleAuthor");
        Bukkit.getConsoleSender().sendMessage(ChatColor.LIGHT_PURPLE + "-------------------------------------------------------------");
    }
}
