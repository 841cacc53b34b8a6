package api;

import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.player.xiniu.domain.LogOff;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginMsg;
import com.zenvezo.player.xiniu.domain.LoginVO;
import com.zenvezo.player.xiniu.domain.LogoffNoticeVO;

import analytics.ApiPaths;
import analytics.AppConfig;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Login, logout and account deletion.
 */
public interface AuthApi {

    AuthApi INSTANCE = RetrofitManager.get().createRetrofit(AppConfig.baseUrl).create(AuthApi.class);

    /**
     * The body is the seqNo that the login request sends back with the code.
     */
    @POST(ApiPaths.SMS_SEND_VERIFY_CODE)
    Observable<Response<String>> sendMsgCode(@Body LoginMsg msg);

    /**
     * Sends the WeChat authorization code as a JSON string.
     */
    @POST(ApiPaths.LOGIN_WECHAT_OBTAIN_DETAIL)
    Observable<Response<Object>> sendCode(@Body String code);

    /**
     * The token comes back in the "Authentication" header (see SaveTokenInterceptor).
     */
    @POST(ApiPaths.LOGIN)
    Observable<Response<LoginVO>> login(@Body LoginInfo loginInfo);

    @POST(ApiPaths.LOGIN_LOGOUT)
    Observable<Response<Object>> logout();

    @GET(ApiPaths.LOGOFF_NOTICE)
    Observable<Response<LogoffNoticeVO>> getLogoffNotice();

    @POST(ApiPaths.LOGIN_LOGOFF)
    Observable<Response<Object>> logoff(@Body LogOff logOff);
}
