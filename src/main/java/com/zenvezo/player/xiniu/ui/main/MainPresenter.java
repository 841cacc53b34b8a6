/*
 * Syncs locally stored unlock records, watch history and collects to the user's account after
 * login, and deletes local collects. The sync is a chain driven by onSyncSuccess. query(5) uploads
 * the unlocked episodes; success at 5 runs syncUnlocks and query(1) for history; success at 1 runs
 * query(2) for collects; success at 2 deletes local collects through syncUserData(-1). Each query
 * reads VideoDao, uploads through PageApi and reports success only when the upload succeeds. An
 * empty local list skips the upload and advances the chain at once.
 */
package com.zenvezo.player.xiniu.ui.main;

import com.app.base.net.Response;
import com.app.base.net.callback.SimpleCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.DateUtils;
import com.zenvezo.player.xiniu.domain.ReportDeviceInfo;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocal;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoUpload;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.domain.entity.VideoUnlockEntity;
import com.zenvezo.player.xiniu.ui.home.drama.DramaPresenterImpl;

import api.PageApi;
import dao.VideoDao;
import log.Logger;
import repository.InitRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class MainPresenter extends DramaPresenterImpl<MainContract.View2> implements MainContract.Presenter<MainContract.View2> {

    public MainPresenter(MainContract.View2 view) {
        super(view);
    }

    @Override
    public void onLoginSucceeded() {
        query(5);
    }

    @Override
    public void syncUserData(int state) {
        // Wraps state in an Observable so that runSyncAction runs under the shared schedulers. The
        // true it returns is ignored, and a database exception goes to BaseSubscriber's error path
        // instead of the caller.
        Observable.just(state).map(this::runSyncAction).compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber<>(disposables));
    }

    @Override
    public void onSyncSuccess(int status) {
        // super runs first. Status 5 starts syncUserData(5) and query(1) as two independent
        // subscriptions, so their order is not fixed. Any other status, such as -1, only reaches
        // super.
        super.onSyncSuccess(status);
        if(1 == status) {//历史记录同步成功，开始同步收藏列表
            Logger.e("历史记录同步成功，开始同步收藏列表");
            query(2);
        } else if(2 == status) {//收藏列表同步成功，本地收藏视图删除
            Logger.e("收藏列表同步成功，开始删除本地数据库中的收藏数据");
            syncUserData(-1);
        } else if(5 == status) {//剧集解锁数据同步成功，开始同步历史记录
            Logger.e("剧集解锁数据同步成功，开始同步历史记录");
            syncUserData(status);
            query(1);
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Maps a status to one VideoDao action; 2 and -1 both delete the local collects. An unknown
     * status does nothing, and every path returns true.
     */
    private Boolean runSyncAction(Integer status) throws Exception {
            if (1 == status) {
                VideoDao.getInstance().syncHistory();
            } else if (2 == status) {
                VideoDao.getInstance().deleteCollects();
            } else if(5 == status) {
                VideoDao.getInstance().syncUnlocks();
            } else if(-1 == status) {//删除本地收藏数据
                VideoDao.getInstance().deleteCollects();
            }
        return true;
    }

    /**
     * The whole body runs inside map, so the upload subscriptions and the direct onSyncSuccess
     * calls for empty lists start from within this step. A type other than 1, 2 or 5 reads nothing
     * and leaves the chain stalled.
     */
    private void query(int type) {
        Observable.just(type)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer position) throws Exception {
                        if(1 == position || 2 == position) {
                            // 2 reads collects and stamps each record with its collect time; 1
                            // reads history and uses its history time.
                            boolean isCollect = 2 == position;
                            Collection<VideoDetailEntity> list = isCollect
                                    ? VideoDao.getInstance().getCollectList()
                                    : VideoDao.getInstance().getHistoryList();
                            if (CollectionUtils.isNotEmpty(list)) {
                                List<VideoUpload> retList = list.stream()
                                        .map(bean -> toVideoUpload(isCollect, bean))
                                        .collect(Collectors.toList());
                                deliverVideoList(MainPresenter.this, position, retList);
                            } else {
                                onSyncSuccess(position);
                            }
                        } else if(5 == position) {
                            List<UnlockedEpisodeLocal> retlist = new ArrayList<>();
                            Collection<VideoUnlockEntity> unlockEpisodeList = VideoDao.getInstance().getUnlockList();
                            // Each unlock record is looked up by video id and channel and adds one
                            // entry, whatever episode list that lookup returns. retlist is
                            // therefore empty only when the unlock list itself is empty.
                            for (VideoUnlockEntity entity : unlockEpisodeList) {
                                List<UnlockedEpisodeLocalDTO> episodeList = VideoDao.getInstance().getUnlockedEpisodes(entity.getVideoId(), entity.getChannel());
                                retlist.add(new UnlockedEpisodeLocal(entity.getVideoId(), entity.getChannel(), episodeList));
                            }
                            if (retlist.size() > 0) {
                                deliverUnlockedList(MainPresenter.this, position, retlist);
                            } else {
                                onSyncSuccess(position);
                            }
                        }
                        return true;
                    }
                }).compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber<>(disposables));
    }

    /**
     * Only the video detail, the current and renew episode counts and the time come from the
     * entity. The other fields are fixed values, and the time is formatted as yyyy-MM-dd HH:mm:ss.
     */
    private static VideoUpload toVideoUpload(boolean isCollect, VideoDetailEntity bean) {
        return new VideoUpload(
                bean.getVideoDetail(),
                bean.getVideoDetail().getCurrentEpisodes(),
                null,
                0,
                false,
                bean.getVideoDetail().getRenewEpisodes(),
                0,
                0L,
                DateUtils.format(isCollect
                        ? bean.getCollectTime()
                        : bean.getHistoryTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Static forwarders that let the anonymous Function in query reach the upload methods.
     */
    public static void deliverVideoList(MainPresenter presenter, int type, List<VideoUpload> videos) {
        presenter.uploadVideoList(type, videos);
    }

    /**
     * 传播解锁数据到observer
     */
    public static void deliverUnlockedList(MainPresenter presenter, int type, List<UnlockedEpisodeLocal> unlockedList) {
        presenter.uploadUnlockedList(type, unlockedList);
    }

    /**
     * Uploads the local history (type 1) or collects (type 2) to the account.
     */
    public void uploadVideoList(int type, List<VideoUpload> list) {
        // type is used twice: as the record type sent to saveHisFav and as the status reported on
        // success, so 1 and 2 continue the chain.
        uploadSyncStep(PageApi.service.saveHisFav(type, list), type);
    }

    public void uploadUnlockedList(int type, List<UnlockedEpisodeLocal> list) {
        // type is not sent to the server; it only becomes the status for onSyncSuccess, and query
        // always passes 5.
        uploadSyncStep(PageApi.service.uploadUnlockedList(list), type);
    }

    /**
     * The chain advances only on success; a failure stops it silently.
     */
    private void uploadSyncStep(Observable<Response<Object>> upload, int status) {
        upload.compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Object>(disposables) {
            @Override
            public void onSuccess(Object data) {
                onSyncSuccess(status);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void reportDeviceInfo(ReportDeviceInfo reportDeviceInfo) {
        // Not part of the sync chain: no onSyncSuccess follows, and the empty onFailure drops
        // errors.
        InitRepository.INSTANCE.reportDeviceInfo(reportDeviceInfo).compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Object>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
