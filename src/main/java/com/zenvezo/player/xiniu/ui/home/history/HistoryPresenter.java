/*
 * Loads history pages from the remote API when a user is logged in, and from the local history
 * table otherwise. Local results are wrapped in the same VideoHisCollectInfo shape, so both paths
 * meet in applyData. applyData advances pageInfo and hands the page to the view. Failures report
 * null videos with success false. Deletion goes to the base deleteVideos, whose success callback
 * forwards the type to the view's onOperation.
 */
package com.zenvezo.player.xiniu.ui.home.history;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoHisCollectInfo;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import dao.VideoHistoryDao;

import base.AppPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.stream.Collectors;

import log.Logger;
import api.PageApi;
import app.user.UserSession;

public class HistoryPresenter extends AppPresenter<HistoryContract.View2> implements HistoryContract.Presenter<HistoryContract.View2> {

    /**
     * Paging state shared by both sources: reset on refresh, advanced in applyData, and read for
     * page number, size and offset.
     */
    public PageInfo pageInfo = new PageInfo();

    public HistoryPresenter(HistoryContract.View2 view) {
        super(view);
    }

    @Override
    public void onOperationSuccess(int flag) {
        super.onOperationSuccess(flag);
        // Async callbacks can arrive after the view detaches, so every view call is guarded.
        if (isViewAttached()) getView().onOperation(flag);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Resetting first makes a refresh request the first page from either source.
        if (isRefresh) pageInfo.reset();
        if (UserSession.isLoggedIn()) loadRemote();
        else loadLocal();
    }

    @Override
    public void delete(int type, VideoDetail[] videos) {
        // On success, onOperationSuccess(type) reaches the view as onOperation(type); the fragment
        // acts on type 4.
        deleteVideos(false, videos, () -> onOperationSuccess(type));
    }

    public final void loadLocal() {
        // The seed value is ignored; map exists so the DAO queries run inside the chain that
        // applySchedulers configures.
        Observable.just(1)
                .map(new Function<Integer, VideoHisCollectInfo>() {
                    @Override
                    public VideoHisCollectInfo apply(Integer integer) throws Exception {
                        // Local paging uses the offset, while the remote call uses the page
                        // number.
                        List<VideoDetail> videoDetails = VideoHistoryDao.getInstance()
                                .queryHistory(pageInfo.getPageSize(), pageInfo.getOffset())
                                .stream()
                                .map(VideoDetailEntity::getVideoDetail)
                                .collect(Collectors.toList());
                        Page<VideoDetail> page = new Page<>();
                        page.setData(videoDetails);
                        page.setPageSize(pageInfo.getPageSize());
                        page.setCurrent(videoDetails == null ? 0 : videoDetails.size());
                        // The total comes from a separate count query, so pageInfo can tell
                        // whether more rows remain.
                        page.setTotal(VideoHistoryDao.getInstance().countHistory());
                        return new VideoHisCollectInfo(page, "3");
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<VideoHisCollectInfo>(disposables) {
                    @Override
                    public void onNext(VideoHisCollectInfo videoHisCollectInfo) {
                        super.onNext(videoHisCollectInfo);
                        applyData(videoHisCollectInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Local errors are logged, then reported to the view as a failed load with
                        // no videos.
                        Logger.logException(t);
                        if (isViewAttached())
                            getView().showVideos(null, false, pageInfo.hasMore());
                    }
                });
    }

    public final void loadRemote() {
        PageApi.service.getHisCollectList(1, pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<VideoHisCollectInfo>(disposables) {
                    @Override
                    public void onSuccess(VideoHisCollectInfo videoHisCollectInfo) {
                        super.onSuccess(videoHisCollectInfo);
                        applyData(videoHisCollectInfo);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        if (isViewAttached())
                            getView().showVideos(null, false, pageInfo.hasMore());
                    }
                });
    }

    public final void applyData(VideoHisCollectInfo data) {
        // A missing payload counts as a successful empty load, and pageInfo is not advanced.
        if (data == null || data.getList() == null) {
            if (isViewAttached()) getView().showVideos(null, true, pageInfo.hasMore());
        } else {
            // The received list is counted into pageInfo before hasMore is read for the view.
            pageInfo.increment(data.getList().getData());
            if (isViewAttached())
                getView().showVideos(data.getList().getData(), true, pageInfo.hasMore());
        }
    }
}
