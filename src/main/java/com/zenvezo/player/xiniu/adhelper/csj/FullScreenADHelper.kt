/*
 * Loads and shows one full-screen video ad for the given code id as soon as the helper is
 * constructed. The init block asks the SDK manager for permissions, creates the native loader from
 * the application context and requests the ad. When the SDK reports the ad loaded, the shared
 * close listener is attached to it. When it reports the ad cached, the ad is shown on the context
 * if that is an Activity. Closing the ad runs the caller's callback.
 */
package com.zenvezo.player.xiniu.adhelper.csj

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import adsdk.AdSdkHolder

class FullScreenADHelper(
    private val codeId: String,
    private val context: Context,
    private val appContext: Context,
    adCloseCallback: () -> Unit,
) : AppCompatActivity() {
    private var adNative: TTAdNative? = null

    /**
     * Adapts the SDK's interaction interface to a single callback, so only the close event matters
     * here.
     */
    class AdCloseListener(private val closeCallback: () -> Unit): TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() {
        }

        override fun onAdVideoBarClick() {
        }

        override fun onAdClose() {
            closeCallback()
        }

        override fun onVideoComplete() {
        }

        override fun onSkippedVideo() {
        }
    }

    /**
     * Construction alone starts the load-and-show sequence; callers make no further call.
     */
    init {
        initAdNative()
    }

    // Created after the ad load has been started
    private val closeListener = AdCloseListener(adCloseCallback)

    /**
     * 初始化广告
     */
    fun initAdNative() {
        val ttAdManager = AdSdkHolder.getInstance().getTTAdManager()
        ttAdManager.requestPermissionIfNecessary(context)
        // The loader is built from the application context, while permissions and display use the
        // plain context.
        adNative = ttAdManager.createAdNative(appContext)
        loadFullScreenAd()
    }


    /**
     * 加载全屏视频广告
     */
    fun loadFullScreenAd() {
        // Only the code id and load type are set, so the SDK uses its defaults for every other
        // slot option.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // The `!!` relies on initAdNative having assigned adNative just before this call.
        adNative!!.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                var fullScreenVideoAd: TTFullScreenVideoAd? = null
                // If the context is not an Activity, this is null and that null is passed to the
                // show call.
                var activity: Activity? = context as? Activity

                override fun onError(code: Int, message: String) {

                }

                override fun onFullScreenVideoCached() {
                }

                // Showing waits for the cached callback, so playback starts only once the video is
                // stored locally.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    showAd(ad)
                }

                // The close listener is attached at load time, before the cached callback shows
                // the ad.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    setInteractionListener(ad)
                }

                fun showAd(ad: TTFullScreenVideoAd?) {
                    // A null ad produces a short toast asking the user to retry, and nothing is
                    // shown.
                    if (ad == null) {
                        ToastUtils.showShort("当前广告未加载好，请重试")
                        return
                    }
                    ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "PLAY_VIDEO")
                }

                fun setInteractionListener(ad: TTFullScreenVideoAd?) {
                    ad?.setFullScreenVideoAdInteractionListener(
                        closeListener
                    )
                }
            }
        )
    }
}
