// WeChat login. WeChat itself cannot be had (its SDK is not served and nothing may reach it), so this
// class stands in for it: an auth request is answered at once, as the WeChat callback screen would,
// by posting the auth code on app.event.EventBus under "wechat_authorized".
package wechat;

import android.os.Handler;
import android.os.Looper;

import app.event.EventBus;

public class WeChatHelper {
    /** The code a WeChat user authorises with; the local server logs this WeChat user in. */
    public static final String AUTH_CODE = "stand-in-wechat-code";

    private static final WeChatHelper instance = new WeChatHelper();

    public static WeChatHelper getInstance() {
        return instance;
    }

    /**
     * Returns whether the request went out; the code arrives later on the main thread.
     */
    public boolean sendAuthRequest() {
        new Handler(Looper.getMainLooper()).post(
                () -> EventBus.getInstance().postEvent("wechat_authorized", AUTH_CODE));
        return true;
    }
}
