package com.zenvezo.player.xiniu.ui.my;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;

import api.MessageApi;

public class MyPresenterImpl extends BasePresenter<MyContract.MyView> implements MyContract.MyPresenter<MyContract.MyView> {

    public MyPresenterImpl(MyContract.MyView view) {
        super(view);
    }

    @Override
    public void checkUnread() {
        // The subscription is kept in disposables, so it ends with the presenter.
        MessageApi.INSTANCE.getUnreadStatus().compose(RxSchedulers.applySchedulers()).subscribe(
                new SimpleCallBack<Boolean>(disposables) {
                    @Override
                    public void onSuccess(Boolean data) {
                        super.onSuccess(data);
                        // The response can arrive after the view is gone, so it is dropped then.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setUnread(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Any failure shows as nothing unread, so no stale marker remains.
                        getView().setUnread(false);
                    }
                }
        );
    }
}
