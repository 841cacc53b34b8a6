package event;

/**
 * Base of the events sent on {@link EventBus}; receivers tell them apart by type.
 */
public class Event {
}
