/*
 * Shares a web page link. A prepare method builds the ShareInfo and opens DialogShare, and the
 * dialog reports the chosen channel back through onChannelSelected. shareByChannel then loads the
 * optional cover image and passes link, title, text and thumbnail to WeChatShareHelper. A loading
 * dialog shows from channel selection until the helper call fails or onShareFinished runs. The
 * shared state is shareInfo, which each step reads and which a successful finish or release
 * clears. The other is activity: once release removes it, every later step stops through
 * isFinished.
 */
package com.app.base.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.base.R;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.ShareInfo;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.utils.SpUtils;
import com.common.lib.utils.ToastUtils2;

import java.util.ArrayList;

import callback.LoadImageCallback;
import analytics.AppConfig;
import image.ImageLoader;
import options.ImageOptions;
import wechat.WeChatShareHelper;

/**
 * description : 控制类
 */
public class ShareController implements ShareContract.ShareView, DialogShare.OnShareChannelListener {

    //region field
    public AppBaseActivity activity;
    /**
     * Created lazily by showLoading through the activity and reused for later shares.
     */
    public LoadingDialog loadingDialog;
    public ShareContract.SharePresenter view;
    public DialogShare shareDialog;

    public Bitmap bitmap;
    /**
     * Content of the pending share, read by shareByChannel and by the image callbacks. Null means
     * there is nothing to share.
     */
    public ShareInfo shareInfo;
    public long videoId;
    public int channel;

    public ShareInfoListCallback listCallback;
    public ShareFinishCallback finishCallback;
    //endregion

    public ShareController(AppBaseActivity activity) {
        this.activity = activity;
    }

    public interface ShareInfoListCallback {
        /**
         * 获取当前控制类的分享信息列表
         */
        void onShareInfoLoaded(ArrayList<ShareInfo> shareInfoList);
    }

    public interface ShareFinishCallback {
        /**
         * 当前活动分享结束
         *
         * @param success 是否分享成功
         */
        void onFinished(boolean success);
    }

    /**
     * 准备视频分享信息并展示分享弹窗
     *
     * @param videoId   视频id
     * @param channel   频道
     * @param vodTitle  剧名
     * @param vodImgUrl 视频封面图
     */
    public void prepareVideoShare(Long videoId, Integer channel, String vodTitle, String vodImgUrl) {
        // A fresh ShareInfo is built on each call, so the previous share's content is dropped.
        shareInfo = new ShareInfo();
        shareInfo.setVideoId(videoId);
        shareInfo.setChannel(channel);
        shareInfo.setImage(vodImgUrl);
        shareInfo.setTitle("我正在追这部爽剧《" + vodTitle + "》，你千万别错过");
        shareInfo.setContent("快来和我一起追剧，免费全网好剧尽在" + activity.getString(R.string.app_name));
        // The cached init data holds a share URL template, and both placeholders are replaced with
        // build values. For example, share/{bundleName}/{channel} with bundle a and channel b
        // gives share/a/b. The channel argument is stored on ShareInfo and does not feed the URL.
        AppInitInfo appInitInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        String url = appInitInfo.getShareUrl()
                .replace("{bundleName}", AppConfig.bundleName)
                .replace("{channel}", AppConfig.channel);
        shareInfo.setUrl(url);
        showShareDialog(activity);
    }

    /**
     * 分享App
     */
    public void prepareAppShare() {
        shareInfo = new ShareInfo();
        shareInfo.setTitle("全网短剧免费看，更多精彩就在" + activity.getString(R.string.app_name));
        AppInitInfo appInitInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        String url = appInitInfo.getShareUrl()
                .replace("{bundleName}", AppConfig.bundleName)
                .replace("{channel}", AppConfig.channel);
        shareInfo.setUrl(url);
        showShareDialog(activity);
    }

    public void setListCallback(ShareInfoListCallback l) {
        listCallback = l;
    }

    /**
     * 设置分享参数并展示分享弹窗
     *
     * @param videoId 视频id
     * @param channel 频道
     */
    public void setShareParams(long videoId, int channel) {
        this.videoId = videoId;
        this.channel = channel;
        // Reopens the dialog with the shareInfo that is already prepared. If none is prepared,
        // showShareInfo only shows a toast.
        showShareInfo(shareInfo);
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public boolean isFinished() {
        // release sets activity to null, so from then on this reports finished and the loading,
        // dialog and share steps do nothing.
        return activity == null || activity.isFinishing();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        // The dialog is only created while the activity is alive. Once created, it is reused and
        // shown again.
        if (loadingDialog == null && !isFinished()) {
            loadingDialog = activity.showDefaultLoadingDialog();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void track(long videoId, String trackChannel) {
    }

    /**
     * Stores the callback that onShareFinished fires later, then shows loading and reports the
     * video id and label.
     */
    public void startShare(long videoId, String trackChannel, ShareFinishCallback callback) {
        finishCallback = callback;
        showLoading();
        track(videoId, trackChannel);
    }

    /**
     * 分享结束回调
     */
    public void onShareFinished(boolean success) {
        // A successful share drops the content, so shareByChannel ignores dialog picks until a
        // prepare method runs again. A failed share keeps the content so the user can pick a
        // channel again.
        if (success) {
            if (shareInfo != null) {
                shareInfo = null;
            }
        }

        // Clearing the callback makes it fire at most once per startShare.
        dismissLoading();
        if (finishCallback != null) {
            finishCallback.onFinished(success);
            finishCallback = null;
        }
    }

    public final void showShareInfo(ShareInfo vodShareInfo) {
        if (vodShareInfo != null) {
            shareInfo = vodShareInfo;
            showShareDialog(activity);
        } else {
            showToast("分享资源有误，请稍后再试");
        }
    }

    public void release() {
        // Both dialogs close first, while the activity reference still exists. Only then are the
        // activity, content and callbacks dropped.
        dismissLoading();
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }

        activity = null;
        shareInfo = null;
        view = null;
        listCallback = null;

        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }

    public final void trackChannel(String value) {
        track(videoId, value);
    }

    @Override
    public void onChannelSelected(int channel) {
        // Maps the dialog's codes 1 and 2 to the helper's codes 0 and 1. Any other value is
        // ignored and no loading is shown.
        if (channel == DialogShare.CHANNEL_WECHAT) {
            showLoading();
            shareByChannel(0);
        } else if (channel == DialogShare.CHANNEL_WECHAT_CIRCLE) {
            showLoading();
            shareByChannel(1);
        }
    }


    public final void shareByChannel(int channel) {
        // Nothing is shared after a successful finish has cleared shareInfo, or after release.
        if (shareInfo == null || isFinished()) {
            return;
        }

        if (TextUtils.isEmpty(shareInfo.getImage())) {
            shareToApp(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(), null, channel);
        } else {
            // The cover loads asynchronously. Success and failure both end in shareToApp; on
            // failure the share goes out without a thumbnail.
            ImageLoader.getInstance().loadBitmap(activity, shareInfo.getImage(),
                    new ImageOptions(115, 115),
                    new LoadImageCallback() {
                        @Override
                        public void onLoadSuccess(Bitmap resource) {
                            // shareInfo is read again at callback time because release or a
                            // successful finish may have cleared it while the image loaded.
                            if (shareInfo != null) {
                                shareToApp(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(),
                                        resource == null ? null : Bitmap.createBitmap(resource),
                                        channel);
                            }
                        }

                        @Override
                        public void onLoadFail(Throwable e) {
                            if (shareInfo != null) {
                                shareToApp(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent(),
                                        null,
                                        channel);
                            }
                        }
                    });
        }
    }

    public final void shareToApp(String shareUrl, String title, String content, Bitmap thumb, int channel) {
        // Helper code 0 is reported as app-message and 1 as timeline. For example, the
        // CHANNEL_WECHAT_CIRCLE row leads to shareByChannel(1), which gives the label timeline.
        trackChannel(channel == 0 ? "app-message" : "timeline");
        boolean success = WeChatShareHelper.getInstance().shareWebPage(shareUrl, title, content, thumb, channel);
        // If the helper accepts the request, the loading dialog stays up until onShareFinished
        // dismisses it.
        if (!success) {
            dismissLoading();
        }
    }

    public final void showShareDialog(Activity activity) {
        if (isFinished()) {
            return;
        }

        // There is one dialog per controller. It is created on first use with this controller as
        // its listener and shown again for later shares.
        if (shareDialog == null) {
            shareDialog = new DialogShare(activity);
            shareDialog.setListener(this);
        }

        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
}
