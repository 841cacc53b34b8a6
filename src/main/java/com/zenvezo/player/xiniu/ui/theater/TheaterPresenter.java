/*
 * Requests the video types from PageApi and passes every outcome to the view's showVideoTypes, so
 * the view alone decides which state to show.
 */
package com.zenvezo.player.xiniu.ui.theater;

import com.app.base.domain.model.ListInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.VideoInnerType;

import api.PageApi;

public class TheaterPresenter extends BasePresenter<TheaterContract.TheaterViewContract> implements TheaterContract.TheaterPresenterContract<TheaterContract.TheaterViewContract> {

    public TheaterPresenter(TheaterContract.TheaterViewContract mvpView) {
        super(mvpView);
    }

    @Override
    public void loadVideoTypes() {
        PageApi.service.getVideoTypes().compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<ListInfo<VideoInnerType>>(disposables) {

                    @Override
                    public void onSuccess(ListInfo<VideoInnerType> dataBean) {
                        super.onSuccess(dataBean);
                        if (isViewAttached()) {
                            // Success sends error type 0, so an empty list ends up on the no-data
                            // view.
                            getView().showVideoTypes(dataBean.getList(), 0);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // Error code 100110 sends -1 for the error view; any other code sends 1,
                        // which the view shows as no data. Both calls are skipped when the view is
                        // no longer attached.
                        if (isViewAttached()) {
                            if(100110 == errorCode) {
                                // error view
                                getView().showVideoTypes(null, -1);
                            } else {
                                // no data view
                                getView().showVideoTypes(null, 1);
                            }
                        }
                    }
                });
    }
}
