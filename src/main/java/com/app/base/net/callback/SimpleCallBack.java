/*
 * Default Rx subscriber for API calls. It unwraps the server envelope and sends each outcome to a
 * callback: onNext passes successful bodies to onSuccess, login error codes to onNotLogin and
 * other codes to onFailure. onError maps network, HTTP and parse exceptions to numeric codes and
 * localized messages before calling onFailure. An optional loading dialog, supplied by overriding
 * getLoadingDialog, appears only if the call is still running after a delay. Dismissing that
 * dialog cancels the subscriptions. onComplete closes the dialog and is also called at the end of
 * onError.
 */
package com.app.base.net.callback;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.base.R;
import com.app.base.net.Response;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.rx.SubscriptionBag;
import com.common.lib.utils.AppContextHolder;
import com.common.lib.utils.ToastUtils2;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import app.user.UserSession;

import router.Router;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import app.net.transport.ApiException;

import log.Logger;

/**
 *
 * @param <D> Body
 */
public class SimpleCallBack<D> extends BaseSubscriber<Response<D>> implements CallBack<D> {

    /**
     * Milliseconds to wait before showing the loading dialog. The timer callback skips showing it
     * once isCompleted is set.
     */
    private long delayShowLoading = 1000;

    private LoadingDialog loadingDialog;

    public SimpleCallBack() {
        this(null);
    }

    public SimpleCallBack(long delayShowLoading) {
        this(null, delayShowLoading);
    }

    public SimpleCallBack(SubscriptionBag disposables) {
        super(disposables);
        // getLoadingDialog is called from the constructor, so an override runs before any subclass
        // field initializers. The default returns null, which turns the dialog off.
        loadingDialog = getLoadingDialog();
    }

    public SimpleCallBack(SubscriptionBag disposables, long delayShowLoading) {
        super(disposables);
        this.delayShowLoading = delayShowLoading;
        loadingDialog = getLoadingDialog();
    }

    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e != null) {
            // Timeouts and unresolved hosts share code 100110. HTTP 404 maps to 100131. HTTP 512
            // opens the maintenance page without calling onFailure. Other HTTP or socket errors
            // map to 100100.
            if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                onFailure(100110, AppContextHolder.get().getString(R.string.timeout_unknown));
            }else if (e instanceof HttpException || e instanceof SocketException) {
                if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                    onFailure(100131, AppContextHolder.get().getString(R.string.error_not_found));
                } else if (e instanceof HttpException && ((HttpException) e).code() == 512) {
                    // 服务器正在维护升级中
                    Router.build("/base/maintain").navigation();
                } else {
                    onFailure(100100, AppContextHolder.get().getString(R.string.error_net));
                }
            }else if (e instanceof JsonSyntaxException || e instanceof MalformedJsonException) {
                onFailure(100010, AppContextHolder.get().getString(R.string.error_date_parse));
            }else if (e instanceof ApiException) {
                // Server business errors keep their own code and message instead of a local
                // string.
                onFailure(((ApiException)e).getErrorCode(), e.getMessage());
            }else {
                onFailure(100010, AppContextHolder.get().getString(R.string.error_unknown));
            }
            Logger.logException(e);
        }else {
            onFailure(100010, AppContextHolder.get().getString(R.string.error_unknown));
        }
        // Ends the call on every error path, including the 512 redirect, so the loading dialog is
        // closed.
        onComplete();
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // An empty message shows no toast. Subclasses override this to handle failures their own
        // way.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils2.show(errMsg);
        }
    }

    public void onLoadingDismiss() {

    }

    @Override
    public void onNext(@NonNull Response<D> body) {
        if (body != null) {
            if (body.isSuccess()) {
                onSuccess(body.getBody());
            } else {
                // Login-required codes skip onFailure, so no toast is shown for them.
                if (body.isNeedLogin()) {
                    onNotLogin();
                }else {
                    onFailure(body.getErrCode(), body.getErrMsg());
                }
            }
        }else {
            // A null envelope is treated as an unknown error with code 100010.
            onFailure(100010, AppContextHolder.get().getString(R.string.error_unknown));
        }
    }

    /**
     * The default reaction to a login error code is to end the local user session.
     */
    public void onNotLogin() {
        UserSession.logout();
    }

    @Override
    public void onStart(SubscriptionBag disposableHelper) {
        if (loadingDialog != null) {
            // The timer fires after delayShowLoading on the schedulers set by applySchedulers. Its
            // disposable goes into the same bag, so it is cancelled together with the request's
            // subscriptions.
            Disposable disposable = Observable.timer(delayShowLoading, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            if (!isCompleted) {
                                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        onLoadingDismiss();
                                        // Closing the dialog in any way, the user included,
                                        // cancels the subscriptions held by the bag passed to
                                        // onStart.
                                        disposableHelper.cancelAll();
                                    }
                                });
                                loadingDialog.show();
                            }
                        }
                    });
            if (disposables != null) {
                disposables.addDisposable(disposable);
            }
        }
    }

    @Override
    public void onSuccess(D body) {

    }
}
