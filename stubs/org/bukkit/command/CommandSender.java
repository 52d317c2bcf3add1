// Stand-in for a command sender; this class itself is the console.
package org.bukkit.command;

public class CommandSender {

    public void sendMessage(String message) {
        // Strips colour codes before printing, unlike the server.
        System.out.println(message.replaceAll("§.", ""));
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
