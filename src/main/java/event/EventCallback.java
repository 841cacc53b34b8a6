package event;

/**
 * Receives every event posted on {@link EventBus} while registered.
 */
public interface EventCallback {
    void onEvent(Event event);
}
