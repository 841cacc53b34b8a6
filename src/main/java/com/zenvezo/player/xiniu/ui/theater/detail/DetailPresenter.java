/*
 * Runs the detail screen's server requests and local storage work. Logged-in users get init info
 * and watch records through PageApi, while guests read favourite state and write history and
 * unlocks through VideoDao. DAO queries are wrapped in Observable.just(...).map chains. Results
 * reach the view callbacks, mostly only when the view is attached. videoInitInfo holds the last
 * init info loaded on either path, and reportVideoStatus measures its own request time and hands
 * the rest of three seconds to scheduleViewRefresh.
 */
package com.zenvezo.player.xiniu.ui.theater.detail;

import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.utils.MapUtils;
import com.zenvezo.player.xiniu.domain.DeviceInfo;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.UserInfoByVideoQuery;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;
import com.zenvezo.player.xiniu.domain.VideoStatus;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import analytics.AppConfig;
import base.AppPresenter;
import dao.VideoDao;
import request.RequestBodyUtils;
import app.track.StatisticUtils;
import app.user.UserSession;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import api.PageApi;

public class DetailPresenter extends AppPresenter<DetailContract.DetailViewContract> implements DetailContract.DetailPresenterContract<DetailContract.DetailViewContract> {

    //临时保存加载到的视频初始化信息
    public VideoInitInfo videoInitInfo = null;

    public DetailPresenter(DetailContract.DetailViewContract view) {
        super(view);
    }


    @Override
    public void reportDeviceInfo() {
        RequestBody body = RequestBodyUtils.create(MapUtils.toJson(new DeviceInfo(
                AppConfig.Channel.id, DeviceUtils.getUniqueDeviceId())));
        PageApi.service.reportDeviceInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object dataBean) {
                        super.onSuccess(dataBean);
                    }
                });
    }

    @Override
    public void unlockEpisodes(UnlockEpisodeQuery query) {
        // The query is sent as JSON. On both results the view gets a code and a tracking event is
        // recorded with the query's unlock episodes; the two events differ only in their result
        // label.
        RequestBody body = RequestBodyUtils.create(MapUtils.toJson(query));
        PageApi.service.unlockEpisodes(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables, 500L) {

                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // Requires the top activity to be an AppBaseActivity; the cast fails
                        // otherwise.
                        return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        if (isViewAttached()) {
                            // Hands the server's error code to the view; tracking still runs when
                            // the view is no longer attached.
                            getView().onUnlockResult(errorCode);
                        }
                        StatisticUtils.reportEventWithExtras(
                                "jstk",
                                "click",
                                "kggjj",
                                "fail",
                                "\u70b9\u51fb",
                                null,
                                query.getUnlockEpisodes(),
                                "b64e0284e0644b",
                                null);
                    }

                    @Override
                    public void onSuccess(Object dataBean) {
                        super.onSuccess(dataBean);
                        if (isViewAttached()) {
                            getView().onUnlockResult(0);
                        }
                        StatisticUtils.reportEventWithExtras(
                                "jstk",
                                "click",
                                "kggjj",
                                "success",
                                "\u70b9\u51fb",
                                null,
                                query.getUnlockEpisodes(),
                                "b64e0284e0644b",
                                null);
                    }
                });
    }

    @Override
    public void loadVideoInitInfo(Long videoId, Integer channel) {
        // Logged-in users get init info from the server; guests get a VideoInitInfo built from the
        // local detail record.
        if (UserSession.isLoggedIn()) {
            // 已登陆
            PageApi.service.getVideoInitInfo(videoId, channel).compose(RxSchedulers.applySchedulers())
                    .subscribe(new SimpleCallBack<VideoInitInfo>(disposables) {

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            super.onFailure(errorCode, errorMessage);
                        }

                        @Override
                        public void onSuccess(VideoInitInfo dataBean) {
                            super.onSuccess(dataBean);
                            // The info is cached before the attach check, so a late reply is kept
                            // even when no view is attached.
                            videoInitInfo = dataBean;
                            if (isViewAttached()) {
                                getView().showVideoInitInfo(dataBean);
                            }
                        }
                    });
        } else {
            // 未登录
            Observable.just(videoId)
                    .map(new Function<Long, VideoInitInfo>() {

                        @Override
                        public VideoInitInfo apply(Long ignored) throws Exception {
                            // Uses the captured videoId rather than the map input. With no local
                            // record, the video counts as not favourited.
                            VideoDetailEntity videoDetail = VideoDao.getInstance().queryVideoDetail(videoId, channel);
                            VideoInitInfo videoInitInfo = new VideoInitInfo();
                            if (videoDetail != null) {
                                videoInitInfo.setFavorites(videoDetail.isCollect());
                            } else {
                                videoInitInfo.setFavorites(false);
                            }
                            return videoInitInfo;
                        }
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<VideoInitInfo>(disposables) {
                        @Override
                        public void onNext(VideoInitInfo videoInitInfo) {
                            super.onNext(videoInitInfo);
                            // Qualified because the parameter shadows the field.
                            DetailPresenter.this.videoInitInfo = videoInitInfo;
                            if (isViewAttached()) {
                                getView().showVideoInitInfo(videoInitInfo);
                            }
                        }
                    });
        }

    }

    @Override
    public void loadLocalUnlockedEpisodes(VideoDetail videoDetail) {
        // RxJava 2 rejects null in just, so videoDetail must be non-null.
        Observable.just(videoDetail)
                .map(new io.reactivex.functions.Function<VideoDetail, List<UnlockedEpisodeLocalDTO>>() {

                    @Override
                    public List<UnlockedEpisodeLocalDTO> apply(VideoDetail videoDetail) throws Exception {
                        return VideoDao.getInstance().getUnlockedEpisodes(videoDetail.getVideoId(), videoDetail.getChannel());
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<List<UnlockedEpisodeLocalDTO>>(disposables) {
                    @Override
                    public void onNext(List<UnlockedEpisodeLocalDTO> episodes) {
                        super.onNext(episodes);
                        // A null DAO result becomes an empty list, so the view always gets a list.
                        if (episodes == null) {
                            episodes = new ArrayList<>();
                        }
                        if (isViewAttached()) {
                            getView().showLocalUnlockedEpisodes(episodes);
                        }
                    }
                });
    }

    @Override
    public void notifyUnlockSuccess() {
        // Code 0 is the same success code that unlockEpisodes sends.
        getView().onUnlockResult(0);
    }

    @Override
    public void toggleCollect(int position, VideoDetail video) {
        // Flips the current state, so a favourited video is set to false. The view gets the new
        // state with isInit false, through setFavorite's callback.
        boolean collect = !video.isFavorites();
        setFavorite(video, collect, () -> getView().setCollectState(position, collect, false));
    }

    @Override
    public void saveWatchRecord(int type, VideoDetail video) {
        // Logged-in users upload a single record of the given type; guests write history to
        // VideoDao with an empty follow-up.
        if (UserSession.isLoggedIn()) {
            PageApi.service.saveHisFav(type, Collections.singletonList(toUpload(video)))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new SimpleCallBack<Object>(disposables));
        } else {
            runLocally(() -> VideoDao.getInstance().setHistory(video), () -> { });
        }
    }

    /**
     * notifyUnlockSuccess is passed as the follow-up to the DAO write, so the view gets code 0
     * just as for a server unlock.
     */
    @Override
    public void unlockLocally(int type, List<Integer> episodes, VideoDetail video) {
        // Guests keep their unlocks on this device; they are uploaded after login.
        runLocally(() -> VideoDao.getInstance().addUnlocks(video, episodes, type), this::notifyUnlockSuccess);
    }

    /**
     * Nothing to send here: the unlock request follows when the reward ad closes.
     */
    @Override
    public void onRewardCompleted() {
    }

    /**
     * A positive delay waits on a timer and notifies in onComplete, after the timer's single tick;
     * a delay of zero or less notifies at once. Both paths skip the call when no view is attached.
     */
    public final void scheduleViewRefresh(long delay) {
        if (delay > 0L) {
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseSubscriber<Long>(disposables) {
                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().onStatusRefreshed();
                            }
                        }
                    });
            // Without this return, the view would also be notified immediately.
            return;
        }

        if (isViewAttached()) {
            getView().onStatusRefreshed();
        }
    }

    @Override
    public void loadVideoDetail(Long videoId) {
        // Shows the loading dialog from the top activity. A failure passes null to
        // showVideoDetail, so the view must handle a missing detail.
        PageApi.service.getVideoDetail(videoId).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<VideoDetail>(disposables) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        getView().showVideoDetail(null);
                    }

                    @Override
                    public void onSuccess(VideoDetail dataBean) {
                        super.onSuccess(dataBean);
                        getView().showVideoDetail(dataBean);
                    }
                });
    }

    /**
     * <p>未登录时从本地保存的视频详情补全当前集数</p>
     * <p>Fills in the current episodes from the locally stored video detail when not logged in.</p>
     */
    public final void loadUnlockedEpisodeLocal(Long videoId, Integer channelId, UnlockedEpisode unlockedEpisode) {
        // Changes the given unlockedEpisode: its currentEpisodes is replaced by the locally stored
        // value when a local detail exists, and left as it came otherwise.
        Observable.just(videoId)
                .map(new Function<Long, UnlockedEpisode>() {

                    @Override
                    public UnlockedEpisode apply(Long videoId) throws Exception {
                        VideoDetailEntity videoDetailEntity = VideoDao.getInstance().queryVideoDetail(videoId, channelId);
                        if (videoDetailEntity != null && videoDetailEntity.getVideoDetail() != null) {
                            unlockedEpisode.currentEpisodes = videoDetailEntity.getVideoDetail().getCurrentEpisodes();
                        }
                        return unlockedEpisode;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<UnlockedEpisode>(disposables) {
                    @Override
                    public void onNext(UnlockedEpisode unlockedEpisode) {
                        super.onNext(unlockedEpisode);
                        if (isViewAttached()) {
                            getView().showUnlockedEpisode(unlockedEpisode);
                        }
                    }
                });
    }

    @Override
    public void loadUnlockedEpisode(Long videoId, Integer channelId) {
        // The video and channel ids are sent as a JSON body.
        RequestBody body = RequestBodyUtils.create(MapUtils.toJson(new UserInfoByVideoQuery(videoId, channelId)));
        PageApi.service.getUnlockedEpisode(body).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<UnlockedEpisode>(disposables) {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(UnlockedEpisode unlockedEpisode) {
                        super.onSuccess(unlockedEpisode);

                        // The server answer is requested for every user; for guests it is patched
                        // with the locally stored current episodes before the view sees it.
                        if (!UserSession.isLoggedIn()) {
                            loadUnlockedEpisodeLocal(videoId, channelId, unlockedEpisode);
                        } else {
                            if (isViewAttached()) {
                                getView().showUnlockedEpisode(unlockedEpisode);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadPreUnlockData(PreUnlockDataQuery query) {
        RequestBody body = RequestBodyUtils.create(MapUtils.toJson(query));
        // Failure tells the view through onPreUnlockFailed; success shows the data when the view
        // is attached.
        PageApi.service.getPreUnlockData(body).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<PreUnlockData>(disposables, 500L) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        getView().onPreUnlockFailed();
                    }

                    @Override
                    public void onSuccess(PreUnlockData preUnlockData) {
                        super.onSuccess(preUnlockData);
                        if (isViewAttached()) {
                            getView().showPreUnlockData(preUnlockData);
                        }
                    }
                });
    }

    @Override
    public void reportVideoStatus(Long videoId, Integer channelId) {
        // Taken before the request so the wait counts from the request's start.
        long now = System.currentTimeMillis();
        ArrayList<VideoStatus> statusList = new ArrayList<>(1);
        statusList.add(new VideoStatus(videoId, channelId));
        PageApi.service.reportVideoStatus(statusList)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    // A report taking 1200 ms gives a delay of 1800 ms; one taking 3500 ms gives
                    // 3000 - 3500 = -500, clamped to 0, so the view refreshes at once.
                    @Override
                    public void onComplete() {
                        // 至少间隔3秒后再通知刷新
                        scheduleViewRefresh(Math.max(0L, 3000L - (System.currentTimeMillis() - now)));
                    }

                    // Does not call super and sends nothing to the view.
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }
}
