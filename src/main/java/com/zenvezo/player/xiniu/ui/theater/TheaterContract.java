/*
 * Pairs the theater view, which shows a list of video types with an error type that chooses the
 * empty state, with a presenter that loads those types.
 */
package com.zenvezo.player.xiniu.ui.theater;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.VideoInnerType;

import java.util.List;

public interface TheaterContract {

    interface TheaterViewContract extends MvpContract.MvpView {

        void showVideoTypes(List<VideoInnerType> videoTypes, int errorType);
    }

    interface TheaterPresenterContract<V extends TheaterViewContract> extends MvpContract.MvpPresenter<V> {

        void loadVideoTypes();
    }

}
