/*
 * Retrofit interface with one call that posts a tracking point to the statistics report endpoint.
 */
package api;

import com.app.base.domain.model.statisticmodel.BuryingPoint;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuryingPointApi {

    /**
     * Shared proxy, created once at the configured base URL.
     */
    BuryingPointApi INSTANCE = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(BuryingPointApi.class);

    @POST(ApiPaths.STATISTIC_REPORT)
    Observable<Response<Object>> report(@Body BuryingPoint point);
}
