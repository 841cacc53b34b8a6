package ga;

import ja.ResultHolder;

/**
 * Lifecycle checks for result holders.
 */
public final class LifecycleUtil {

    private LifecycleUtil() {
    }

    /** False once the holder is destroyed, so a late result is not delivered to it. */
    public static boolean isAlive(ResultHolder holder) {
        return holder != null && holder.getLifecycleState() != ResultHolder.DESTROYED;
    }
}
