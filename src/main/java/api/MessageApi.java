/*
 * Retrofit interface whose single GET yields a Boolean inside the shared Response wrapper.
 */
package api;

import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface MessageApi {

    /**
     * Shared proxy, built once at the configured base URL.
     */
    MessageApi INSTANCE = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(MessageApi.class);

    /**
     * Whether a feedback answer is unread.
     */
    @GET(ApiPaths.FEEDBACK_EXIST_UNREAD)
    Observable<Response<Boolean>> getUnreadStatus();
}
