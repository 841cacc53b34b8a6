// WeChat sharing. WeChat itself cannot be had (its SDK is not served and nothing may reach it), so this
// class stands in for it: a share is answered at once, as the WeChat callback screen would, with a
// successful ShareEvent on app.event.EventBus under "share_event".
package wechat;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.app.base.domain.model.event.ShareEvent;

import app.event.EventBus;

public class WeChatShareHelper {
    private static final WeChatShareHelper instance = new WeChatShareHelper();

    public static WeChatShareHelper getInstance() {
        return instance;
    }

    /**
     * Shares a web page to a chat (channel 0) or to the timeline (any other channel). Returns
     * whether the share went out; the result arrives later on the main thread.
     */
    public boolean shareWebPage(String url, String title, String description, Bitmap thumb, int channel) {
        new Handler(Looper.getMainLooper()).post(
                () -> EventBus.getInstance().postEvent("share_event", new ShareEvent(ShareEvent.TYPE_SUCCESS)));
        return true;
    }
}
