/*
 * Provides one shared factory that builds Retrofit instances. Each instance gets the app's
 * interceptors, a Gson converter that can handle LocalDateTime, and the shared call adapters.
 */
package com.app.base.net;

import com.app.base.net.interceptor.SaveTokenInterceptor;
import com.app.base.net.interceptor.TokenInitInterceptor;
import com.google.gson.GsonBuilder;

import http.OkHttpUtils;

import network.RetrofitFactory;

import adapter.CallAdapters;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

import converter.ConverterFactories;

public class RetrofitManager extends RetrofitFactory {

    private static RetrofitManager instance;

    private RetrofitManager() {}

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating their own.
     */
    public static RetrofitManager get() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Retrofit createRetrofit(String baseUrl) {
        // The list is handed to the client builder in this order. The stored-token interceptor
        // comes before the common-parameter one, and SaveTokenInterceptor comes last.
        List<Interceptor> interceptors = new ArrayList<>(4);
        interceptors.add(new OkhttpResponseInterceptor());
        // 初始化 Token
        interceptors.add(new TokenInitInterceptor());
        interceptors.add(new CommonParamsInterceptor());
        // 保存 Token
        interceptors.add(new SaveTokenInterceptor());
        return getRetrofit(baseUrl,
                OkHttpUtils.buildClient(interceptors),
                ConverterFactories.create(
                        new GsonBuilder().registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter())
                                .create()
                ),
                CallAdapters.create()
        );
    }

}
