package com.common.lib.utils;

import android.text.TextUtils;

/**
 * Small string helpers.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with '*', e.g. a phone
     * number 13812345678 with (3, 7) gives 138****5678. Empty text is returned as it is.
     */
    public static String maskRange(String text, int start, int end) {
        if (isEmpty(text)) return text;
        int from = Math.min(start, text.length());
        int to = Math.min(end, text.length());
        StringBuilder builder = new StringBuilder(text);
        for (int i = from; i < to; i++) {
            builder.setCharAt(i, '*');
        }
        return builder.toString();
    }
}
