package state;

/**
 * State of a screen that other code checks before acting, e.g. whether a request is running.
 */
public class PageState {

    public boolean busy;

    public boolean isBusy() {
        return busy;
    }
}
