/*
 * Loads a paged video list and hands it to the attached view, filling in favourite flags from the
 * local store when no user is logged in. loadList resets or advances the shared pageInfo, then
 * either shows the page directly or routes it through renderVideoList, which marks matching videos
 * from the stored favourite entries before showing them. collect flips one video's favourite flag
 * through the inherited setFavorite and reports the new state to the view. All subscriptions
 * register with the inherited disposables.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;

import app.user.UserSession;
import dao.VideoDao;
import base.AppPresenter;
import api.PageApi;

import io.reactivex.Observable;

import java.util.List;

public class TheaterListPresenter<V extends TheaterListContract.TheaterViewContract> extends AppPresenter<V> implements TheaterListContract.TheaterPresenterContract<V> {

    /**
     * Paging cursor shared by every request: its page number and size feed the request, and its
     * hasMore answer goes to the view with each result.
     */
    public final PageInfo pageInfo = new PageInfo();

    public TheaterListPresenter(V view) {
        super(view);
    }


    @Override
    public void loadList(boolean isFirstPage, Long innerTypeId) {
        if (isFirstPage) {
            pageInfo.reset();
        }
        PageApi.service.getVideoPage(innerTypeId, pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<VideoList>(disposables){
                    @Override
                    public void onSuccess(VideoList data) {
                        super.onSuccess(data);
                        // Results that arrive after the view detaches are dropped before pageInfo
                        // advances, so a late response neither moves paging nor touches the view.
                        if (!isViewAttached()){
                            return;
                        }
                        // The cursor advances only when the response carries a list; a null body
                        // or null list leaves the page number as it was.
                        if (null != data && null != data.getVideoList()){
                            pageInfo.increment(data.getVideoList().getData());
                        }
                        if (UserSession.isLoggedIn()) {//已登录时直接展示，不处理本地收藏
                            getView().showVideoList(data, true, pageInfo.hasMore(), isFirstPage);
                        } else {
                            renderVideoList(data, isFirstPage);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isViewAttached()){
                            return;
                        }
                        // Failures report isSuccess false with a null list, keeping the current
                        // hasMore and page flag so the view can tell a first-page failure from a
                        // load-more failure.
                        getView().showVideoList(null, false, pageInfo.hasMore(), isFirstPage);
                    }
                });
    }

    @Override
    public void collect(int position, VideoDetail video) {
        // The new state is the inverse of the current flag, e.g. a video already favourited is
        // removed; updateFavorite receives that new value with noToast false.
        boolean collect = !video.isFavorites();
        setFavorite(video, collect, () -> getView().updateFavorite(position, collect, false));
    }

    /**
     * 未登录时，根据本地收藏记录补全列表的收藏状态后再展示
     */
    public final void renderVideoList(VideoList content, boolean isFirstPage) {
        // Matching is only done when there is a single video or a non-empty list; otherwise the
        // else branch shows the content as it is.
        if (null != content && (null != content.getVideo() || (null != content.getVideoList() && !CollectionUtils.isEmpty(content.getVideoList().getData())))) {
            Observable.just(content)
                    .map(videoList -> {
                        //查询视频收藏列表
                        List<VideoDetailEntity> collectList = VideoDao.getInstance().queryAll();
                        if (CollectionUtils.isNotEmpty(collectList)) {
                            for (VideoDetailEntity entity : collectList) {
                                // Each stored entry is matched by equals against the single video
                                // first; only when that does not match is the list searched, and
                                // indexOf updates just the first equal element.
                                if (null != videoList.getVideo() && videoList.getVideo().equals(entity.getVideoDetail())) {
                                    videoList.getVideo().setFavorites(entity.isCollect());
                                } else if (null != videoList.getVideoList() && CollectionUtils.isNotEmpty(videoList.getVideoList().getData())) {
                                    int index = videoList.getVideoList().getData().indexOf(entity.getVideoDetail());
                                    if (index >= 0) {
                                        videoList.getVideoList().getData().get(index).setFavorites(entity.isCollect());
                                    }
                                }
                            }
                        }
                        return videoList;
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<VideoList>(disposables) {
                        @Override
                        public void onNext(VideoList info) {
                            super.onNext(info);
                            if (isViewAttached()) {
                                getView().showVideoList(info, true, pageInfo.hasMore(), isFirstPage);
                            }
                        }
                    });
        } else {
            getView().showVideoList(content, true, pageInfo.hasMore(), isFirstPage);
        }
    }
}
