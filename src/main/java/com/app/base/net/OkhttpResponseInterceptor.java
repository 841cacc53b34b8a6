/*
 * Passes each request to the next interceptor unchanged and returns its response as is.
 */
package com.app.base.net;

import java.io.IOException;

import okhttp3.Interceptor;

public class OkhttpResponseInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
