/*
 * Keeps an in-memory list of player names in god mode and flips entries through /god. With no
 * arguments it toggles the sending player; with one argument it toggles that online player. The
 * damage listener reads the same list and cancels damage to listed players. Players need
 * godmode.god to use the command, plus godmode.godother to name a target.
 */
package me.frosted.godmode.commands;

import java.util.ArrayList;

import me.frosted.godmode.util.stringutil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class command_god implements CommandExecutor, Listener {

    /**
     * The list holds names, not player objects, and each toggle checks contains first, so a name
     * is never added twice.
     */
    private static ArrayList<String> godPlayers = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
// god command itself
        if(sender instanceof Player){
            Player player = (Player) sender;

            // Only players are checked here; the console goes straight on to the argument
            // handling.
            if(!player.hasPermission("godmode.god")) {
                player.sendMessage(stringutil.color("&cNo permission."));
                return true;
            }
        }
        // When the console sends no arguments, neither branch nor the later block runs, so the
        // method returns false.
        if (args.length == 0 && sender instanceof Player){
            //toggles your own god mode
            Player p = (Player) sender;
            if(godPlayers.contains(p.getName())) {
                godPlayers.remove(p.getName());
                p.sendMessage(stringutil.color("&3God mode has been " + (stringutil.color("&cdisabled "))));
            } else {
                godPlayers.add(p.getName());
                p.sendMessage(stringutil.color("&3God mode has been " + (stringutil.color("&aenabled "))));
            }
        } else if (args.length >= 2){
            //more than 1 argument: show usage
            sender.sendMessage(stringutil.color("&cUsage: /god <name>"));

        }
// godother
        if(sender instanceof Player || args.length > 0){
            CommandSender player = sender;
            // With two or more arguments, a player gets the usage message above and, if permitted,
            // then falls through to return true with nothing toggled.
            if(args.length > 0 && !player.hasPermission("godmode.godother")) {
                player.sendMessage(stringutil.color("&cNo permission."));
                return true;
            }
            if (args.length > 0) {
                CommandSender p = sender;

                //making sure there is only 1 argument
                if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);

                    if (target == null) {
                        p.sendMessage("§cThat player is not online");
                        // Unlike the other exits, this one returns false, which lets Bukkit also
                        // show the command's usage.
                        return false;
                    }
                    // For example, "/god Steve" while Steve is listed removes him, and both the
                    // sender and Steve get the disabled message.
                    if(godPlayers.contains(target.getName())) {
                        godPlayers.remove(target.getName());
                        p.sendMessage(stringutil.color("&3God mode has been " + (stringutil.color("&cdisabled &3for ") + target.getName())));
                        target.sendMessage(stringutil.color("&3God mode has been "+ (stringutil.color("&cdisabled"))));
                    } else {
                        godPlayers.add(target.getName());
                        p.sendMessage(stringutil.color("&3God mode has been " + (stringutil.color("&aenabled &3for ")+ target.getName())));
                        target.sendMessage(stringutil.color("&3God mode has been "+ (stringutil.color("&aenabled "))));
                    }
                }
            }
            return true;
        }
        return false;
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e) { //We need to cancel all damage that god players take - they can't die. This is how we do it.
        // Every damaged entity is checked, but only players whose current name is listed have the
        // event cancelled, whatever the damage cause.
        if (e.getEntity() instanceof Player && godPlayers.contains(e.getEntity().getName())) e.setCancelled(true);


    }
}
