// Stand-in, Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Unlike Forge, listeners here receive every event type.
 */
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void addListener(Consumer<Object> listener) { listeners.add(listener); }
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
