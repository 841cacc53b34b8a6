/*
 * Adds a fixed set of client-description headers to every outgoing OkHttp request. The map of
 * values is built lazily on the first request and kept in the interceptor, so later requests reuse
 * it. Device identifier entries are added once, after the privacy flag is set and at least one
 * stored identifier is non-empty. All map access happens under the instance lock, so concurrent
 * requests share one map. Any exception while building or injecting is swallowed, and the request
 * proceeds with whatever headers were already set.
 */
package com.app.base.net;

import android.os.Build;
import android.text.TextUtils;

import analytics.AppConfig;

import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.utils.SpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;

import log.Logger;

public class CommonParamsInterceptor implements Interceptor {

    /**
     * Shared header values. Null until the first request builds them, then reused for every later
     * request.
     */
    private HashMap<String, String> paramsMap = null;
    /**
     * Becomes true once the identifier entries are added. Until then, every request retries adding
     * them.
     */
    private boolean init = false;

    /**
     * 向头部注入参数
     */
    private void injectParamsIntoHeader(Request.Builder builder, Map<String, String> params) {
        if (builder != null && params != null && params.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // header() replaces any existing value with the same name, so these values
                // override headers of the same name set earlier in the chain.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request()
                .newBuilder();
        try {
            synchronized (this) {
            //公共参数
            if (paramsMap == null) {
                paramsMap = new HashMap<>(16);
                paramsMap.put("os", "1");
                //操作系统的版本 23 24 26 ...
                paramsMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
                paramsMap.put("packageName", AppConfig.bundleName);
                paramsMap.put("versionCode", String.valueOf(AppConfig.versionCode));
                paramsMap.put("versionName", AppConfig.versionName);
                paramsMap.put("channel", AppConfig.channel);
                paramsMap.put("platform", "1");
                paramsMap.put("bundleName", AppConfig.bundleName);
                paramsMap.put("manufacturer", DeviceUtils.getManufacturer());
                paramsMap.put("model", DeviceUtils.getModel());
                Logger.e("paramsMap == null");
            }
            // Checked on each request until it succeeds. If the privacy flag is false, or both
            // stored ids are empty, init stays false and the next request tries again.
            if(!init && paramsMap != null && SpUtils.getBoolean("privacy_dlg_showed", false)){
                String oaid = SpUtils.getString("device_oaid", "");
                String imei = SpUtils.getString("device_imei", "");
                if(!TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(imei)){
                    paramsMap.put("deviceId", DeviceUtils.getUniqueDeviceId());
                    paramsMap.put("oaid", oaid);
                    paramsMap.put("imei", imei);
                    init = true;
                }
                Logger.e("paramsMap != null; init : " + init + "; oaid : " + oaid);
            }
            injectParamsIntoHeader(requestBuilder, paramsMap);
            }
        }catch(Exception e){
            // 忽略异常，请求照常继续
        }
        // Built outside the try, so the request is still sent if header injection failed part way.
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
