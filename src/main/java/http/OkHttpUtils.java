package http;

import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.AppConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

    /**
     * A client with the given interceptors, in list order, and AppConfig.timeoutSeconds for
     * connect, read and write.
     */
    public static OkHttpClient buildClient(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
