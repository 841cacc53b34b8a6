package event;

/**
 * Posted once the drama SDK start has answered; started tells whether it succeeded.
 */
public class DpStartedEvent extends Event {
    public final boolean started;

    public DpStartedEvent(boolean started) {
        this.started = started;
    }
}
