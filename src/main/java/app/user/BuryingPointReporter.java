/*
 * Sends one tracking point to the server without blocking the caller.
 */
package app.user;

import api.BuryingPointApi;

import com.app.base.domain.model.statisticmodel.BuryingPoint;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;

public class BuryingPointReporter {

    public static void report(BuryingPoint point) {
        // Fire-and-forget: RxSchedulers.applySchedulers picks the threads, and both callbacks only
        // defer to SimpleCallBack, so no result or error reaches the caller.
        BuryingPointApi.INSTANCE.report(point)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                });
    }
}
