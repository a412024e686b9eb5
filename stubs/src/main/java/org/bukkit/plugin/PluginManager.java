// Stand-in for Paper 1.19.2's API, not the real one: the registered listeners and event dispatch.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    // Runs every @EventHandler method whose parameter takes the event, in the order the listeners
    // were registered, except those that ignore it once cancelled; an exception is reported as a
    // server does, and the other handlers still run.
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)
                        && !(method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable cancellable && cancellable.isCancelled())) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Bukkit.getServer().getConsoleSender().sendMessage("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
    }
}
