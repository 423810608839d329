package fm.qingting.customize.samsung.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {
    /** Style 0 (the only one callers use): a date, "yyyy-MM-dd". */
    private static final String[] DATE_STYLES = {"yyyy-MM-dd"};

    public static String formatMillis(long millis, int style) {
        return new SimpleDateFormat(DATE_STYLES[style], Locale.CHINA).format(new Date(millis));
    }

    /**
     * Server and database times come as text: epoch milliseconds, or "yyyy-MM-dd HH:mm:ss".
     * Null gives ""; text of another form is returned as it is.
     */
    public static String formatMillis(String time, int style) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            return formatMillis(Long.parseLong(time), style);
        } catch (NumberFormatException e) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
                return new SimpleDateFormat(DATE_STYLES[style], Locale.CHINA).format(date);
            } catch (ParseException pe) {
                return time;
            }
        }
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on (style 0). */
    public static String formatDuration(double duration, int style) {
        long seconds = (long) duration;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Durations stored as text (the download tables); non-numbers count as 0. */
    public static String formatDuration(String seconds, int style) {
        return formatDuration(seconds == null ? 0 : MathUtil.string2Double(seconds), style);
    }
}
