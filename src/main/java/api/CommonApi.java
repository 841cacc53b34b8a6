/*
 * Each call is a Retrofit method returning an RxJava Observable of the shared Response wrapper,
 * issued through the single proxy below.
 */
package api;

import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.ListInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.player.xiniu.domain.ReportDeviceInfo;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * App start-up data, device report and agreements.
 */
public interface CommonApi {

    /**
     * Created once, at the configured base URL.
     */
    CommonApi SERVICE = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(CommonApi.class);

    @GET(ApiPaths.APP_INIT)
    Observable<Response<AppInitInfo>> getAppInitInfo();

    @POST(ApiPaths.MOBILE_DEVICE_DETAIL)
    Observable<Response<Object>> reportDeviceInfo(@Body ReportDeviceInfo deviceInfo);

    /**
     * code is sent as the query parameter "code". A null code leaves the parameter out of the URL.
     */
    @GET(ApiPaths.AGREEMENT_LIST)
    Observable<Response<ListInfo<AgreementInfo>>> getAgreements(@Query("code") String code);
}
