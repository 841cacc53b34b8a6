/*
 * Singleton that forwards the two start-up calls to CommonApi.SERVICE and returns their
 * Observables unchanged; nothing is cached or transformed here.
 */
package repository;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.net.Response;
import com.zenvezo.player.xiniu.domain.ReportDeviceInfo;

import api.CommonApi;
import io.reactivex.Observable;

/**
 * Start-up requests: the init data and the device report.
 */
public class InitRepository {

    /**
     * The private constructor leaves this as the only instance.
     */
    public static final InitRepository INSTANCE = new InitRepository();

    private InitRepository() {
    }

    public Observable<Response<AppInitInfo>> getAppInitInfo() {
        return CommonApi.SERVICE.getAppInitInfo();
    }

    public Observable<Response<Object>> reportDeviceInfo(ReportDeviceInfo deviceInfo) {
        return CommonApi.SERVICE.reportDeviceInfo(deviceInfo);
    }
}
