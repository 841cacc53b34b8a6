package exceptions;

/**
 * Cause handed to a list's load-more footer when a page failed to load.
 */
public class LoadStateException extends RuntimeException {

    public LoadStateException(String message) {
        super(message);
    }
}
