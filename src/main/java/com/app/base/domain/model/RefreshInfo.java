/*
 * Limits refreshes to one per 15 seconds, using the time of the last successful refresh. The keyed
 * constructor loads that time from SpUtils. onSuccess and both onComplete overloads set it to now
 * and write it back under the same key, so the limit survives a restart. reset clears the time
 * only in memory.
 */
package com.app.base.domain.model;

import android.text.TextUtils;

import com.common.lib.utils.SpUtils;

import java.util.List;

/**
 * 用于记录上次刷新时间信息
 */

public class RefreshInfo {
    /**
     * 15 * 1000 = 15000 milliseconds between allowed refreshes.
     */
    private static final int DEFAULT_DIFFER_TIME = 15 * 1000;
    public static final String INFO_COLLECT = "info_collect";
    public static final String REFRESH_TIME_COLLECT = "refresh_time_collect";

    /**
     * 最后刷新时间
     */
    private long mLatestRefreshTime = 0;
    private String mRefreshTimeKey;
    private String mInfoKey;

    /**
     * 从SP中读取刷新信息
     *
     * @param refreshTimeKey 刷新时间key
     * @param infoKey        信息key
     */
    public RefreshInfo(String refreshTimeKey, String infoKey) {
        // A null or empty key is rejected with NullPointerException before anything is read.
        if (TextUtils.isEmpty(refreshTimeKey) || TextUtils.isEmpty(infoKey)) {
            throw new NullPointerException("refreshTimeKey or infoKey is null");
        }
        mRefreshTimeKey = refreshTimeKey;
        mInfoKey = infoKey;
        // With no stored value the time is 0, so canRefresh starts true.
        mLatestRefreshTime = SpUtils.getLong(refreshTimeKey, 0);
    }

    /**
     * Without keys nothing is loaded or persisted; the time starts at 0, so the first canRefresh
     * returns true.
     */
    public RefreshInfo() {
    }

    /**
     * 是否可以执行刷新操作
     *
     * @return true 可以, false 不可以
     */
    public boolean canRefresh() {
        // Example: a refresh recorded 10000 ms ago gives 10000 >= 15000, false; after 15000 ms or
        // more it returns true.
        return System.currentTimeMillis() - mLatestRefreshTime >= DEFAULT_DIFFER_TIME;
    }

    public void onSuccess(boolean isSuccess) {
        if (isSuccess) {
            mLatestRefreshTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(mRefreshTimeKey))
                SpUtils.put(mRefreshTimeKey, mLatestRefreshTime);
        }
    }

    public <T> void saveInfo(T info) {
        if (!TextUtils.isEmpty(mInfoKey)) {
        }
    }

    public void onComplete(List<?> list) {
        // A null or empty list records no refresh, so canRefresh stays as it was and an immediate
        // retry is allowed.
        if (list != null) {
            if (!list.isEmpty()) {
                mLatestRefreshTime = System.currentTimeMillis();
                if (!TextUtils.isEmpty(mRefreshTimeKey))
                    SpUtils.put(mRefreshTimeKey, mLatestRefreshTime);
                saveInfo(list);
            }
        }
    }

    /**
     * Any non-null result counts as a refresh, unlike the list overload, which also needs a
     * non-empty list.
     */
    public <T> void onComplete(T t) {
        if (t != null) {
            mLatestRefreshTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(mRefreshTimeKey))
                SpUtils.put(mRefreshTimeKey, mLatestRefreshTime);
            saveInfo(t);
        }
    }

    /**
     * Only the in-memory time is cleared; the value stored under mRefreshTimeKey remains, so a new
     * instance with the same key reloads it.
     */
    public void reset() {
        mLatestRefreshTime = 0;
    }
}
