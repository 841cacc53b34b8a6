/*
 * Loads recommended videos page by page from PageApi, with PageInfo tracking the page number. A
 * refresh resets paging first. A success advances the page with the returned data, and a failure
 * passes null with success false. Both outcomes reach the view's onVideosLoaded only while a view
 * is attached, and each reports hasMore from PageInfo.
 */
package com.zenvezo.player.xiniu.ui.home.recommend;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.ui.home.drama.DramaPresenterImpl;

import api.PageApi;

public class RecommendPresenter extends DramaPresenterImpl<RecommendContract.View2> implements RecommendContract.Presenter<RecommendContract.View2> {
    /**
     * Each page requests 100 items.
     */
    public final PageInfo pageInfo = new PageInfo(100);

    public RecommendPresenter(RecommendContract.View2 view) {
        super(view);
    }

    @Override
    public void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            // Resetting makes this request ask for the first page.
            pageInfo.reset();
        }
        PageApi.service.getRecommendList(pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<VideoList>(disposables) {
            @Override
            public void onSuccess(VideoList t) {
                super.onSuccess(t);
                if (t != null) {
                    if (t.getVideoList() != null) {
                        // The page only advances when the response has a list, so a response
                        // without one leaves the next request on the same page.
                        pageInfo.increment(t.getVideoList().getData());
                    }
                }
                // The response can arrive after the view has detached; in that case nothing is
                // delivered.
                if (isViewAttached()) {
                    getView().onVideosLoaded(t, true, pageInfo.hasMore());
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (isViewAttached()) {
                    getView().onVideosLoaded(null, false, pageInfo.hasMore());
                }
            }
        });
    }
}
