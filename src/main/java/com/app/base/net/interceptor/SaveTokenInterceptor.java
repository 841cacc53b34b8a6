/*
 * OkHttp interceptor that lets the request run unchanged, then saves a non-empty "Authentication"
 * header value under "token" in SpUtils and returns the same response.
 */
package com.app.base.net.interceptor;

import android.text.TextUtils;

import com.common.lib.utils.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;

/**
 * Stores the token that an answer carries in its "Authentication" header.
 */
public class SaveTokenInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());
        String token = response.header("Authentication");
        // A missing or empty header leaves the token stored earlier in place.
        if (!TextUtils.isEmpty(token)) {
            SpUtils.put("token", token);
        }
        return response;
    }
}
