/*
 * Adds the saved token as an Authentication header on each request. The request is left unchanged
 * when no token is stored or the stored one is empty.
 */
package com.app.base.net.interceptor;

import android.text.TextUtils;

import com.common.lib.utils.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 请求之前初始化Token
 */
public class TokenInitInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        String token = SpUtils.getString("token", null);
        // addHeader appends rather than replaces, so an Authentication header set earlier is kept
        // alongside this one.
        Request request = TextUtils.isEmpty(token) ? chain.request() : chain.request()
                .newBuilder()
                .addHeader("Authentication", token)
                .build();
        return chain.proceed(request);
    }
}
