/*
 * Retrofit interface with a single GET whose Boolean body comes wrapped in the shared Response
 * type.
 */
package api;

import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface UnreadApi {

    /**
     * Created once, at the configured base URL.
     */
    UnreadApi service = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(UnreadApi.class);

    /**
     * Whether the user has an unread in-app message.
     */
    @GET(ApiPaths.STATION_MESSAGE_USER_NO_READ)
    Observable<Response<Boolean>> unreadStatus();
}
