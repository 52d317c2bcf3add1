// Stand-in for the server's damage event.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {

    private final Player entity;
    private boolean cancelled;

    /**
     * Bukkit's event also takes a damage cause and amount.
     */
    public EntityDamageEvent(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
