package stats;

import com.common.lib.utils.SpUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Today's watch time, kept in preferences under "daily_watching_time_" + yyyyMMdd, with the day in
 * "daily_watching_date". A new day starts again from zero. Also formats play counts (heat).
 */
public final class PlayTimeStats {

    private static final String DATE_KEY = "daily_watching_date";
    private static final String TIME_KEY_PREFIX = "daily_watching_time_";

    private PlayTimeStats() {
    }

    /**
     * Adds a stretch of playback in milliseconds to today's total.
     */
    public static void recordPlayTime(long millis) {
        String key = todayKey();
        SpUtils.put(key, SpUtils.getLong(key, 0L) + millis);
    }

    /**
     * Today's total in seconds.
     */
    public static long getWatchSeconds() {
        return SpUtils.getLong(todayKey(), 0L) / 1000;
    }

    /**
     * Play count for display: below 10000 as is, then in 万 (10^4) and 亿 (10^8) with one decimal,
     * e.g. 12345 gives "1.2万". Null counts as 0.
     */
    public static String formatHeat(Long heat) {
        long value = heat == null ? 0L : heat;
        if (value < 10_000L) {
            return String.valueOf(value);
        }
        if (value < 100_000_000L) {
            return String.format(Locale.US, "%.1f万", value / 10_000f);
        }
        return String.format(Locale.US, "%.1f亿", value / 100_000_000f);
    }

    /**
     * The key for today's total. When the stored day is not today, the old day's total is removed
     * and today's starts from zero.
     */
    private static String todayKey() {
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String storedDay = SpUtils.getString(DATE_KEY, null);
        if (!today.equals(storedDay)) {
            if (storedDay != null) {
                SpUtils.remove(TIME_KEY_PREFIX + storedDay);
            }
            SpUtils.remove(TIME_KEY_PREFIX + today);
            SpUtils.put(DATE_KEY, today);
        }
        return TIME_KEY_PREFIX + today;
    }
}
