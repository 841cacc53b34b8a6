/*
 * Shows short toasts through the application held by AppContextHolder, so setApplication must have
 * run first. showRes resolves the string before showing it.
 */
package com.common.lib.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts on the application context.
 */
public class ToastUtils2 {
    public static void show(CharSequence text) {
        Toast.makeText(AppContextHolder.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(@StringRes int resId) {
        show(AppContextHolder.get().getString(resId));
    }
}
