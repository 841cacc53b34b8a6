/*
 * Loads one express banner ad for a code id and size, and shows it in an optional container once
 * it renders. Construction runs loadAd at once, which gets a loader from the shared SDK holder,
 * clears the container and requests a single ad. When the ad arrives, any earlier ad is destroyed,
 * listeners are attached through bindAd, and rendering starts before the ad goes to
 * getMTTAdCallback. onRenderSuccess swaps the rendered view into the container. Picking a dislike
 * option fires adCloseCallback and empties the container.
 */
package com.zenvezo.player.xiniu.adhelper.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adsdk.AdSdkHolder

/**
 * Banner广告辅助类
 */
class BannerADHelper(
    private val codeId: String,
    private val adWidth: Float,
    private val adHeight: Float,
    private var bannerContainer: LinearLayout?,
    private val activity: Activity,
    var getMTTAdCallback: (TTNativeExpressAd) -> Unit,
    var adCloseCallback: () -> Unit
) : AppCompatActivity() {
    private var adNative: TTAdNative? = null
    private var expressAd: TTNativeExpressAd? = null
    /**
     * Set just before render is called; onRenderSuccess subtracts it to log the render time.
     */
    private var loadTimeMillis: Long = 0

    init {
        loadAd()
    }

    private fun loadAd() {
        adNative = AdSdkHolder.getInstance().getTTAdManager().createAdNative(activity)
        AdSdkHolder.getInstance().getTTAdManager().requestPermissionIfNecessary(activity)
        bannerContainer?.removeAllViews()
        val builder = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(adWidth, adHeight)
        val adSlot = builder.build()
        adNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // A failed load leaves the container empty.
            override fun onError(code: Int, message: String) {
                bannerContainer?.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.size == 0) {
                    return
                }
                // The previously held ad is destroyed before being replaced, so a later load does
                // not keep two live ads. Only the first ad in the list is used, which matches the
                // requested count of one.
                if (expressAd != null) {
                    expressAd?.destroy()
                }
                expressAd = ads[0]

                //设置轮播时间
                expressAd?.slideIntervalTime = 30 * 1000
                bindAd(expressAd!!)
                loadTimeMillis = System.currentTimeMillis()

                //调用render方法后sdk才会开始渲染bannerView
                expressAd?.render()
                getMTTAdCallback.invoke(expressAd!!)
            }
        })
    }

    private fun bindAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Elapsed render time in milliseconds. For example, an ad loaded at 1000 and
                // rendered at 1350 logs "render suc:350".
                val diff = System.currentTimeMillis() - loadTimeMillis
                Log.e(
                    "ExpressView", "render suc:$diff"
                )
                //返回view的宽高 单位 dp
                bannerContainer?.removeAllViews()
                // The container is cleared first, so only the newest rendered banner view is
                // shown.
                bannerContainer?.addView(view)
            }
        })
        //dislike设置
        bindDislike(ad, false)
        ad.interactionType
    }

    private fun bindDislike(ad: TTNativeExpressAd?, customStyle: Boolean) {
        ad?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                // The close callback runs before the container is emptied, so the caller hears
                // about the dismissal even if bannerContainer is null.
                adCloseCallback.invoke()
                bannerContainer?.removeAllViews()
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }
        })
    }
}
