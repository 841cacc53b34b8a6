/*
 * Presenter for the logoff screen: both methods call the auth API, apply the shared schedulers and
 * subscribe with a callback registered in the presenter's disposables. Only success is handled
 * here, and each result is passed to the view only while a view is still attached, so a response
 * that arrives after the screen is gone is dropped.
 */
package com.zenvezo.player.xiniu.ui.logoff;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.LogOff;
import com.zenvezo.player.xiniu.domain.LogoffNoticeVO;
import com.zenvezo.player.xiniu.ui.logoff.LogoffContract.LogoffPresenter;
import com.zenvezo.player.xiniu.ui.logoff.LogoffContract.LogoffView;

import api.AuthApi;

public class LogoffPresenterImpl extends BasePresenter<LogoffView> implements LogoffPresenter<LogoffView> {

    public LogoffPresenterImpl(LogoffView view) {
        super(view);
    }

    @Override
    public void loadNotice() {
        AuthApi.INSTANCE.getLogoffNotice()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<LogoffNoticeVO>(disposables) {
                    @Override
                    public void onSuccess(LogoffNoticeVO data) {
                        super.onSuccess(data);
                        // This check is needed because the request may finish after the activity
                        // has detached.
                        if (LogoffPresenterImpl.this.isViewAttached()) {
                            LogoffPresenterImpl.this.getView().showNotice(data);
                        }
                    }
                });
    }

    @Override
    public void submitLogoff(boolean agreed) {
        // The agreed flag goes into the request body unchanged. The response content is ignored,
        // and only a successful result triggers onLogoffSuccess.
        AuthApi.INSTANCE.logoff(new LogOff(agreed))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        if (LogoffPresenterImpl.this.isViewAttached()) {
                            LogoffPresenterImpl.this.getView().onLogoffSuccess();
                        }
                    }
                });
    }
}
