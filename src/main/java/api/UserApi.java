/*
 * Retrofit calls to fetch and to update the user profile, both going through one shared proxy.
 */
package api;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The logged-in user's profile.
 */
public interface UserApi {

    UserApi service = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(UserApi.class);

    @GET(ApiPaths.DETAIL)
    Observable<Response<UserInfo>> getUserInfo();

    /**
     * Sends the whole UserInfo as the body. The reply carries no typed data (Object).
     */
    @POST(ApiPaths.UPDATE)
    Observable<Response<Object>> update(@Body UserInfo userInfo);
}
