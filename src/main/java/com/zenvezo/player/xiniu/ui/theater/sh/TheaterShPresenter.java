package com.zenvezo.player.xiniu.ui.theater.sh;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.VideoList;

import api.PageApi;

/**
 * Loads pages of videos through PageApi and reports each result to the view. Paging state lives in
 * one PageInfo that persists across calls: successes move it forward and a successful refresh
 * rewinds it. Requests are tied to disposables, and replies that arrive after the view has gone
 * are dropped.
 */
public class TheaterShPresenter extends BasePresenter<TheaterShContract.View2>
        implements TheaterShContract.Presenter<TheaterShContract.View2> {

    /**
     * Holds the page number and size for every request; changed only in onSuccess.
     */
    public final PageInfo pageInfo = new PageInfo();

    public TheaterShPresenter(TheaterShContract.View2 view) {
        super(view);
    }

    @Override
    public void loadVideos(boolean isRefresh) {
        // Only a successful refresh rewinds the page, so load-more continues from the count that
        // earlier successes advanced.
        PageApi.service.getVideoList(isRefresh ? new PageInfo().getPageNum() : pageInfo.getPageNum(),
                        pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<VideoList>(disposables) {
                    @Override
                    public void onSuccess(VideoList videoList) {
                        super.onSuccess(videoList);
                        // When the view has gone, the reply is dropped and the page counter stays
                        // as it was, even for a refresh.
                        if (!isViewAttached()) return;
                        if (isRefresh) pageInfo.reset();
                        if (videoList != null && videoList.getVideoList() != null) {
                            // The counter advances by the data just received, and hasMore is then
                            // read from the updated PageInfo.
                            pageInfo.increment(videoList.getVideoList().getData());
                            getView().showVideos(videoList.getVideoList().getData(), true, pageInfo.hasMore());
                        } else {
                            // A reply with no list counts as success but leaves the page counter
                            // unchanged.
                            getView().showVideos(null, true, pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isViewAttached()) return;
                        // On failure the counter stays put, so the next load-more asks for the
                        // same page again.
                        getView().showVideos(null, false, pageInfo.hasMore());
                    }
                });
    }
}
