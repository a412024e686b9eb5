// Stand-in for Paper 1.19.2's API, not the real one.
package org.bukkit.event;

public abstract class Event {
}
