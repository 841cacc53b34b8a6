/*
 * Checks an org.json array for emptiness, with null counting as empty.
 */
package app.util;

import org.json.JSONArray;

public final class JsonUtils {
    public static boolean isJsonArrayEmpty(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() == 0;
    }
}
