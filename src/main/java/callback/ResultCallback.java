package callback;

/**
 * Receives the result of a pick (see picker.ImagePicker).
 */
public interface ResultCallback<T> {

    void onSuccess(T result);
}
