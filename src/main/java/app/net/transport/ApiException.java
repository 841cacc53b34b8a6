/*
 * Checked exception that pairs a numeric error code with either a message or an underlying cause.
 */
package app.net.transport;

public class ApiException extends Exception {
    public int errorCode;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);

        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, Throwable throwable) {
        super(throwable);

        this.errorCode = errorCode;

    }

    public int getErrorCode() {
        return errorCode;
    }
}
