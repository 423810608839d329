package fm.qingting.customize.samsung.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations for display. Style 0: dates as yyyy-MM-dd, durations as mm:ss (H:mm:ss from
 * an hour on).
 */
public class TimeFormatUtils {
    private static final String[] DATE_STYLES = {"yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"};

    public static String formatMillis(long millis, int style) {
        return new SimpleDateFormat(DATE_STYLES[style], Locale.CHINA).format(new Date(millis));
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss" or epoch milliseconds); other text is kept. */
    public static String formatMillis(String time, int style) {
        if (time == null || time.isEmpty()) return "";
        if (time.matches("\\d+")) return formatMillis(Long.parseLong(time), style);
        try {
            return formatMillis(new SimpleDateFormat(DATE_STYLES[1], Locale.CHINA).parse(time).getTime(), style);
        } catch (ParseException e) {
            return time;
        }
    }

    public static String formatDuration(long seconds, int style) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatDuration(String seconds, int style) {
        try {
            return formatDuration((long) Double.parseDouble(seconds), style);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
