/*
 * Loads pages of favourite videos for the collect screen and deletes them, using the server API
 * when a user is logged in and the local CollectDao otherwise. Both load paths end in
 * handleCollectInfo, which advances the shared pageInfo and passes the rows and the hasMore flag
 * to the view. On failure the view gets success=false and pageInfo is left untouched.
 * refresh(true) resets pageInfo before loading, while refresh(false) uses whatever position
 * pageInfo already holds. A deletion finishes through onOperationSuccess, which hands the
 * operation type back to the attached view.
 */
package com.zenvezo.player.xiniu.ui.home.collect;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoHisCollectInfo;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import base.AppPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.stream.Collectors;

import app.user.UserSession;
import db.CollectDao;
import log.Logger;
import api.PageApi;

public class CollectPresenterImpl extends AppPresenter<CollectContract.CollectView> implements CollectContract.CollectPresenter<CollectContract.CollectView> {

    /**
     * Paging cursor shared by both loaders; it is reset only in refresh(true) and advanced only in
     * handleCollectInfo.
     */
    public PageInfo pageInfo = new PageInfo();

    public CollectPresenterImpl(CollectContract.CollectView view) {
        super(view);
    }

    /**
     * Forwards the finished operation type to the view, but only while it is attached.
     */
    @Override
    public void onOperationSuccess(int type) {
        super.onOperationSuccess(type);
        if(isViewAttached()){
            getView().onActionCompleted(type);
        }
    }

    /**
     * just(1) only starts the chain. The DAO query runs inside map, so the threading set by
     * applySchedulers covers it.
     */
    public final void loadLocal() {
        Observable.just(1)
                .map(new Function<Integer, VideoHisCollectInfo>() {
                    @Override
                    public VideoHisCollectInfo apply(Integer integer) throws Exception {
                        // Each entity is unwrapped to its VideoDetail and the page is read using
                        // pageInfo's size and offset.
                        List<VideoDetail> collects = CollectDao.getInstance().queryCollects(pageInfo.getPageSize(), pageInfo.getOffset())
                                .stream().map(
                                        new java.util.function.Function<VideoDetailEntity, VideoDetail>() {
                                            @Override
                                            public VideoDetail apply(VideoDetailEntity videoDetailEntity) {
                                                return videoDetailEntity.getVideoDetail();
                                            }
                                        }
                                ).collect(Collectors.toList());
                        Page<VideoDetail> page = new Page<>();
                        page.setData(collects);
                        page.setPageSize(pageInfo.getPageSize());
                        // Here current is set to the number of rows in this batch, and total comes
                        // from the DAO's full count.
                        page.setCurrent(collects == null? 0 : collects.size());
                        page.setTotal(CollectDao.getInstance().getCount());
                        return new VideoHisCollectInfo(page, "3");
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<VideoHisCollectInfo>(disposables) {
                    @Override
                    public void onNext(VideoHisCollectInfo data) {
                        super.onNext(data);
                        handleCollectInfo(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger.logException(throwable);
                        if(isViewAttached()){
                            getView().onDataLoaded(null, false, pageInfo.hasMore());
                        }
                    }
                });
    }

    /**
     * Logged-in path: requests by page number and page size, and a failure reaches the view as
     * success=false, the same as on the local path.
     */
    public final void loadRemote() {
        PageApi.service.getHisCollectList(2, pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<VideoHisCollectInfo>(disposables) {
                    @Override
                    public void onSuccess(VideoHisCollectInfo data) {
                        super.onSuccess(data);
                        handleCollectInfo(data);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        if(isViewAttached()){
                            getView().onDataLoaded(null, false, pageInfo.hasMore());
                        }
                    }
                });
    }

    /**
     * A null result or a null page list counts as a success with no rows, so the view receives
     * (null, true, hasMore). Otherwise pageInfo.increment sees the rows before hasMore is read, so
     * the flag describes the paging state after this batch.
     */
    public final void handleCollectInfo(VideoHisCollectInfo data) {
        if(data == null || data.getList() == null){
            if(isViewAttached()){
                getView().onDataLoaded(null, true, pageInfo.hasMore());
            }
        }else{
            //有数据
            pageInfo.increment(data.getList().getData());
            if(isViewAttached()){
                getView().onDataLoaded(data.getList().getData(), true, pageInfo.hasMore());
            }
        }
    }

    /**
     * Login state is checked on every call, so consecutive pages can come from different sources.
     */
    @Override
    public void refresh(boolean pullDown) {
        if(pullDown){
            pageInfo.reset();
        }
        if(UserSession.isLoggedIn()){
            loadRemote();
        }else {
            loadLocal();
        }
    }

    /**
     * Delegates to the base deleteVideos, passing true and a callback that reports the given type
     * through onOperationSuccess.
     */
    @Override
    public void delete(int type, VideoDetail[] videos) {
        deleteVideos(true, videos, () -> onOperationSuccess(type));
    }
}
