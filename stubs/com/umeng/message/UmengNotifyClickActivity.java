// Stand-in for Umeng push, which cannot be had: base of the vendor notification-click screen.
package com.umeng.message;

import android.app.Activity;

import com.umeng.message.entity.UMessage;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(UMessage msg) {
    }
}
