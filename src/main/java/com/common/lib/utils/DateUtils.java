package com.common.lib.utils;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

/**
 * Date and time formatting with java.time patterns.
 */
public class DateUtils {
    public static String format(TemporalAccessor time, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(time);
    }
}
