package adsdk;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Gives the ad helpers the ByteDance ad manager.
 */
public class AdSdkHolder {
    private static final AdSdkHolder instance = new AdSdkHolder();

    public static AdSdkHolder getInstance() {
        return instance;
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
