package com.zenvezo.player.xiniu.ui.home.drama;

import com.app.base.domain.model.ListInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.VideoType;
import com.zenvezo.player.xiniu.domain.VideoUpload;

import base.AppPresenter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import analytics.AppConfig;
import codec.Base64Utils;
import log.Logger;
import api.PageApi;
import api.UnreadApi;

public class DramaPresenterImpl<T extends DramaContract.DramaView> extends AppPresenter<T> implements DramaContract.DramaPresenter<T> {

    public DramaPresenterImpl(T view) {
        super(view);
    }

    @Override
    public void checkUnread() {
        UnreadApi.service.unreadStatus().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Boolean>(disposables) {
            @Override
            public void onSuccess(Boolean flag) {
                super.onSuccess(flag);
                // The response arrives asynchronously. Without this check a detached view would be
                // touched.
                if (isViewAttached()) {
                    getView().setRedDotVisible(flag);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (isViewAttached()) {
                    // Any failure hides the red dot rather than keeping the previous state.
                    getView().setRedDotVisible(false);
                }
            }
        });
    }

    /**
     * Called when one step of the sync after login (status 1 history, 2 collects, 5 unlocks) was
     * uploaded.
     */
    public void onSyncSuccess(int status) {
    }

    /**
     * 根据服务端返回判断是否加载穿山甲短剧数据
     */
    @Override
    public void loadDramaIfAvailable() {
        PageApi.service.isDramaAvailable(AppConfig.Channel.id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Boolean>(disposables) {
                    @Override
                    public void onSuccess(Boolean available) {
                        super.onSuccess(available);
                        // A null or false answer loads nothing.
                        if (available != null && available) {
                            //加载剧集列表
                            loadDramaData();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 从穿山甲服务端拉取剧集列表, 上传给自己服务器
     */
    public final void loadDramaData() {
        if (DPSdk.isStartSuccess()) {
            IDPWidgetFactory.DramaCallback callBack = new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                    if (CollectionUtils.isNotEmpty(dramaList)) {
                        List<VideoUpload> uploadList = dramaList.stream().map(
                                drama -> toVideoUpload(drama)
                        ).collect(Collectors.toList());

                        Integer channel = AppConfig.Channel.id;
                        // The cache is kept per channel, so each channel compares against its own
                        // last uploaded list.
                        List<VideoUpload> localList = SpUtils.getList("video_list_" + channel, VideoUpload.class);
                        if (localList != null) {
                            // The comparison ignores order and counts duplicates, using
                            // VideoUpload.equals. A reorder alone does not trigger an upload.
                            boolean isSame = CollectionUtils.isEqualCollection(localList, uploadList);
                            if (!isSame) {
                                uploadVideoList(channel, uploadList);
                            }
                        }

                    }
                }

                @Override
                public void onError(int code, String msg) {

                }

                public static VideoUpload toVideoUpload(DPDrama dpDrama) {
                    return new VideoUpload(dpDrama, AppConfig.Channel.id);
                }
            };

            // Asks for page 1 with Integer.MAX_VALUE as the size so the whole drama list arrives
            // in one call.
            DPSdk.factory().requestAllDrama(1, Integer.MAX_VALUE, false, callBack);
            // Categories are requested alongside the dramas, without waiting for the drama
            // callback.
            loadDramaTypes();
        } else {
            Logger.info("csj sdk getAllDrama isStartSuccess false");
        }
    }

    /**
     * 上传短剧集合到自己服务器
     */
    public final void uploadVideoList(Integer channel, List<VideoUpload> uploadList) {
        // The list is wrapped in ListInfo, serialized to JSON and Base64-encoded before sending.
        PageApi.service.uploadVideoList(channel, Base64Utils.encode(MapUtils.toJson(new ListInfo<VideoUpload>(uploadList))))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // The cache is written only after the server accepts the list. A failed
                        // upload leaves the old cache in place, so the next comparison still sees
                        // a difference.
                        SpUtils.put("video_list_" + channel, uploadList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * 上传短剧分类集合到自己服务器
     */
    private void loadDramaTypes() {
        DPSdk.factory().requestDramaCategoryList(new IDPWidgetFactory.DramaCategoryCallback() {
            @Override
            public void onSuccess(List<String> list) {
                if (CollectionUtils.isNotEmpty(list)) {
                    List<VideoType> uploadList = list.stream().map(VideoType::new).collect(Collectors.toList());

                    Integer channel = AppConfig.Channel.id;
                    List<VideoType> localList = SpUtils.getList("video_type_" + channel, VideoType.class);
                    if (localList != null) {
                        // An order-insensitive comparison of category names decides whether an
                        // upload is needed.
                        boolean isSame = CollectionUtils.isEqualCollection(localList, uploadList);
                        if (!isSame) {
                            uploadVideoTypes(channel, uploadList);
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public final void uploadVideoTypes(Integer channel, List<VideoType> uploadList) {
        PageApi.service.uploadVideoTypes(channel, uploadList)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // The type cache, like the drama cache, changes only on a successful
                        // upload.
                        SpUtils.put("video_type_" + channel, uploadList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

}
