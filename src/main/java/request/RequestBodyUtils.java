package request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A request body carrying the given JSON text.
     */
    public static RequestBody create(String json) {
        return RequestBody.create(JSON, json);
    }
}
