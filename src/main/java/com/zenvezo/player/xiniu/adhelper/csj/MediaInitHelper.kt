/*
 * Configures and starts the short-video SDK from an Application. init wraps initDp so that any
 * exception is printed rather than thrown. initDp reads a font preference and copies the mutable
 * flags of this object into the config. It then installs a teen-mode privacy controller and starts
 * the SDK. The start callback stores the result in isDPStarted and posts a DpStartedEvent. Set
 * newUser, disableABTest and aliveSec before calling init, because they are read only when the
 * config is built.
 */
package com.zenvezo.player.xiniu.adhelper.csj

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.Keep
import analytics.AppConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController
import event.DpStartedEvent
import event.EventBus

@Keep
object MediaInitHelper {
    const val TAG = "MediaInitHelper"

    /**
     * Exposed as a plain static field, so Java callers can toggle it directly.
     */
    @JvmField
    var isTeenMode = false
    var newUser = false
    var disableABTest = false

    /**
     * Remains false until the start callback runs, and stays false if that start fails.
     */
    var isDPStarted = false
    var aliveSec = 0

    class TeenModePrivacyController : IDPPrivacyController() {
        /**
         * Returns the field's current value on every call, so changes made after init are
         * reported.
         */
        override fun isTeenagerMode(): Boolean {
            return isTeenMode
        }
    }

    /*
     * 全局初始化
     */
    fun init(application: Application) {
        try {
            initDp(application)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化短视频
     */
    fun initDp(application: Application) {
        val pref: SharedPreferences? = application.getSharedPreferences("sp_dpsdk", MODE_PRIVATE)
        // A missing key or missing preferences falls back to the normal font size.
        val xlFontSize = pref?.getBoolean("sp_key_xl_font", false) ?: false
        val dpConfig = DPSdkConfig.Builder()
            .debug(AppConfig.debug)
            .disableABTest(disableABTest)
            .newUser(newUser)
            .aliveSeconds(aliveSec)
            .fontStyle(if (xlFontSize) DPSdkConfig.ArticleDetailListTextStyle.FONT_XL else DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
            .luckConfig(DPSdkConfig.LuckConfig().application(application).enableLuck(false))
            .build()
        dpConfig.setPrivacyController(TeenModePrivacyController())
        DPSdk.init(application, AppConfig.appId, dpConfig)
        // Success is recorded before the event is posted, so event subscribers that read
        // isDPStarted see the new value.
        DPSdk.start { success, msg ->
            isDPStarted = success
            Log.e(TAG, "start result=$success, msg=$msg")
            EventBus.getDefault().post(DpStartedEvent(success))
        }
    }
}
