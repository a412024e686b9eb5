// Stand-in for Paper 1.19.2's API, not the real one: an event that a handler can cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
