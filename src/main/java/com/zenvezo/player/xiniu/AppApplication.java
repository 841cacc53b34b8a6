package com.zenvezo.player.xiniu;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.anythink.core.api.ATSDK;
import com.app.base.net.RetrofitManager;
import com.common.lib.BaseApplication;
import com.common.lib.utils.SpUtils;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.zenvezo.player.xiniu.adhelper.csj.media.MediaServiceImpl;

import analytics.AppConfig;
import player.AndroidPlayer;

/**
 * The application: fills the app's configuration before any screen runs and starts the outside SDKs
 * once the user has agreed to the privacy terms (the splash starts them at the first consent).
 */
public class AppApplication extends BaseApplication {

    // The app's own channel name, sent to the backend with every request.
    public static final String CHANNEL = "official";

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        int versionCode = 1;
        String versionName = "1.0";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The backend's address is a setting: the string resource base_url, or the system property
        // app.baseUrl where the host sets one (tests, the README's start).
        String baseUrl = System.getProperty("app.baseUrl", getString(R.string.base_url));
        AppConfig.init(getString(R.string.app_name), getPackageName(), isDebug() ? "debug" : "release", CHANNEL,
                versionCode, versionName, isDebug(), CHANNEL, baseUrl, baseUrl, baseUrl);
        RetrofitManager.get().createRetrofit(AppConfig.baseUrl);
        // The video player engine: android.media.MediaPlayer through the ijk wrapper.
        PlayerFactory.setPlayManager(AndroidPlayer.class);
        if (SpUtils.getBoolean("privacy_dlg_showed", false)) {
            initSdks();
        }
    }

    /**
     * Starts the outside SDKs; called after the privacy consent only.
     */
    public void initSdks() {
        ATSDK.init(this, AppConfig.SdkCredentials.APP_ID, AppConfig.SdkCredentials.APP_SECRET);
        // The drama SDK: its start posts DpStartedEvent, which the drama tab waits for.
        MediaServiceImpl.Companion.getInstance().init(this);
    }
}
