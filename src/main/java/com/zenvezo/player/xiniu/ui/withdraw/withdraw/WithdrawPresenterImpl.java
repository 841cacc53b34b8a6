/*
 * Sends the three withdrawal requests through PageApi.service and turns each response into one
 * view callback. Every request subscribes with a SimpleCallBack built on the presenter's
 * disposables. Each also shows the top activity's default loading dialog. isViewAttached is
 * checked before touching the view, so a detached view receives nothing. Failures become false or
 * null, so an attached view always gets an answer.
 */
package com.zenvezo.player.xiniu.ui.withdraw.withdraw;

import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.common.lib.utils.ActivityUtils;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;

import api.PageApi;

public class WithdrawPresenterImpl extends BasePresenter<WithdrawContract.WithdrawView> implements WithdrawContract.WithdrawPresenter<WithdrawContract.WithdrawView> {

   public WithdrawPresenterImpl(WithdrawContract.WithdrawView view) {
      super(view);
   }

   @Override
   public void submitExchange(WithdrawSubmit submit) {
      // The server's payload is cast to Boolean and passed on as the exchange result. The view
      // continues to applyWithdraw only when it is true.
      PageApi.service.exchangeCoins(submit)
              .compose(RxSchedulers.applySchedulers())
              .subscribe(new SimpleCallBack<Object>(disposables) {
                 @Override
                 public LoadingDialog getLoadingDialog() {
                    // The cast requires the current top activity to be an AppBaseActivity.
                    AppBaseActivity act = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                    return act.showDefaultLoadingDialog();
                 }

                 @Override
                 public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (isViewAttached()) {
                       getView().onExchangeResult(false);
                    }
                 }

                 @Override
                 public void onSuccess(Object t) {
                    super.onSuccess(t);
                    if (isViewAttached()) {
                       getView().onExchangeResult((Boolean) t);
                    }
                 }
              });
   }

   @Override
   public void loadWithdrawInfo() {
      PageApi.service.getWithdrawInfo()
              .compose(RxSchedulers.applySchedulers())
              .subscribe(new SimpleCallBack<WithdrawInfo>(disposables) {
                 @Override
                 public void onSuccess(WithdrawInfo t) {
                    super.onSuccess(t);
                    if (isViewAttached()) {
                       // Both branches pass t through, so a null body reaches the view as null,
                       // the same as a failure does.
                       if (t != null) {
                          getView().onWithdrawInfoLoaded(t);
                       } else {
                          getView().onWithdrawInfoLoaded(null);
                       }
                    }
                 }

                 @Override
                 public LoadingDialog getLoadingDialog() {
                    AppBaseActivity act = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                    return act.showDefaultLoadingDialog();
                 }

                 @Override
                 public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (isViewAttached()) {
                       // The view ignores null, so a failed load leaves the screen as it was.
                       getView().onWithdrawInfoLoaded(null);
                    }
                 }
              });
   }

   @Override
   public void applyWithdraw(WithdrawSubmit submit) {
      PageApi.service.applyWithdraw(submit)
              .compose(RxSchedulers.applySchedulers())
              .subscribe(new SimpleCallBack<Object>(disposables) {
                 @Override
                 public LoadingDialog getLoadingDialog() {
                    AppBaseActivity act = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                    return act.showDefaultLoadingDialog();
                 }

                 @Override
                 public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (isViewAttached()) {
                       getView().onWithdrawResult(false);
                    }
                 }

                 @Override
                 public void onSuccess(Object t) {
                    super.onSuccess(t);
                    if (isViewAttached()) {
                       // The payload is not read; any successful response is reported as an
                       // accepted withdrawal.
                       getView().onWithdrawResult(true);
                    }
                 }
              });
   }
}
