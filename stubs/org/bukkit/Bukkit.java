// Stand-in for the host server: loads the plug-in, keeps the players, runs the console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender();
    private static final Map<String, Player> players = new HashMap<>();
    private static JavaPlugin plugin;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Only exact names, ignoring case, are found here, while Bukkit's getPlayer also matches a
     * name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /**
     * Bukkit has no such method: the stub builds the main class named in plugin.yml, adds its
     * commands and then calls onEnable.
     */
    public static JavaPlugin load() throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> plugin.commands.put(name, new Command(command.get("usage"))));
        plugin.onEnable();
        return plugin;
    }

    public static Player join(String name, String... permissions) {
        players.put(name.toLowerCase(), new Player(name, permissions));
        return getPlayer(name);
    }

    public static void run(CommandSender sender, String line) {
        String[] words = line.split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command == null) sender.sendMessage("Unknown command.");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** True when the damage goes through. */
    public static boolean damage(Player player) throws Exception {
        EntityDamageEvent event = new EntityDamageEvent(player);
        pluginManager.callEvent(event);
        return !event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            String[] words = line.split(" +");
            if (words[0].equals("join") && words.length > 1) join(words[1], Arrays.copyOfRange(words, 2, words.length));
            else if (words[0].equals("damage") && words.length > 1) System.out.println(words[1] + (damage(getPlayer(words[1])) ? " took damage" : " took no damage"));
            else if (getPlayer(words[0]) != null) run(getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
            else if (!line.isEmpty()) run(console, line);
        }
        plugin.onDisable();
    }
}
