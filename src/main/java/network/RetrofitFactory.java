package network;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Retrofit instances and keeps one per base URL; a later call for the same base URL
 * returns the first instance and ignores the other arguments.
 */
public abstract class RetrofitFactory {

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public abstract Retrofit createRetrofit(String baseUrl);

    public synchronized Retrofit getRetrofit(String baseUrl, OkHttpClient client,
                                             Converter.Factory converterFactory,
                                             CallAdapter.Factory callAdapterFactory) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(callAdapterFactory)
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
