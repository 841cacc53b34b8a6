package event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Typed event bus: a posted event goes to every registered callback, on the posting thread.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private final CopyOnWriteArrayList<EventCallback> callbacks = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return instance;
    }

    /** Registering the same callback twice keeps one registration. */
    public void register(EventCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregister(EventCallback callback) {
        callbacks.remove(callback);
    }

    public void post(Event event) {
        for (EventCallback callback : callbacks) {
            callback.onEvent(event);
        }
    }
}
