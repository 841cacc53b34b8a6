/*
 * Contract for sending a JSON request to a URL and getting back the raw response bytes, failing
 * with ApiException.
 */
package app.net.transport;

import java.util.Map;

import org.json.JSONObject;

public interface Transport {
    /**
     * Byte codes for the encryption and compression modes.
     */
    byte ENCRYPT_NONE = 0;
    byte ENCRYPT_AES = 1;
    byte COMPRESS_NONE = 0;
    byte COMPRESS_GZIP = 1;

    byte[] send(
            byte encryption,
            String url,
            JSONObject params,
            Map<String, String> contentHeaders,
            byte gzipLevel,
            boolean auth,
            int readTimeout
    ) throws ApiException;
}
