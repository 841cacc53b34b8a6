// Stand-in for Umeng one-key login (umverify), which cannot be had: the environment check answers
// "not available" through the token listener on the main looper, so the app goes on to SMS login.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"one-key login is not available (stand-in)\"}";

    private UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        answerUnavailable();
    }

    /**
     * Like the environment check, this fails at once and ignores the timeout, whereas the real SDK
     * opens its authorization page and delivers the token through onTokenSuccess.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        answerUnavailable();
    }

    private void answerUnavailable() {
        UMTokenResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onTokenFailed(UNAVAILABLE);
            }
        });
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void releasePreLoginResultListener() {
        listener = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
