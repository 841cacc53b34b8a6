package converter;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConverterFactories {

    /**
     * Gson for requests and answers. A String body goes out as a JSON string.
     */
    public static Converter.Factory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
