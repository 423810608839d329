/*
 * Converts timestamps to and from date strings, and compares a Date with a clock time on the
 * current day. The comparison methods parse an "HH:mm:ss" string by fixed positions. They set it
 * on a Calendar for now and compare epoch milliseconds.
 */
package fm.qingting.customize.samsung.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {


    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The input counts seconds and is scaled to milliseconds, so "90" gives 90000 ms past the
        // epoch, formatted in the default time zone; non-numeric input throws
        // NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将字符串转为时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        // Year, month and day are separated by colons, so "yyyy-MM-dd" input fails to parse; the
        // result is in milliseconds, not the seconds stampToDate takes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static int getCurrentDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek;
    }


    /**
     * Judging whether the time is within this period
     *
     * @param date         the time to check
     * @param strDateBegin start of the period today, "HH:mm:ss"
     * @param strDateEnd   end of the period today, "HH:mm:ss"
     * @return true if date lies between begin and end, or if begin and end are equal
     */
    public static boolean isInDate(Date date, String strDateBegin, String strDateEnd) {

        // The fixed offsets need zero-padded fields: "9:05:00" throws NumberFormatException.
        int iHour1 = Integer.parseInt(strDateBegin.substring(0, 2));
        int iMinute1 = Integer.parseInt(strDateBegin.substring(3, 5));
        int iSecond1 = Integer.parseInt(strDateBegin.substring(6, 8));

        int iHour2 = Integer.parseInt(strDateEnd.substring(0, 2));
        int iMinute2 = Integer.parseInt(strDateEnd.substring(3, 5));
        int iSecond2 = Integer.parseInt(strDateEnd.substring(6, 8));

        // Only hour, minute and second are replaced, so both bounds keep today's date and the
        // current milliseconds.
        Calendar begin = Calendar.getInstance();
        begin.set(Calendar.HOUR_OF_DAY, iHour1);
        begin.set(Calendar.MINUTE, iMinute1);
        begin.set(Calendar.SECOND, iSecond1);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, iHour2);
        end.set(Calendar.MINUTE, iMinute2);
        end.set(Calendar.SECOND, iSecond2);

        if (begin.getTime().getTime() == end.getTime().getTime()) {
            return true;
        }

        // Both ends are inclusive; when begin is later than end, as with 22:00:00 to 06:00:00, no
        // date passes both tests.
        return date.getTime() >= begin.getTime().getTime()
                && date.getTime() <= end.getTime().getTime();
    }

    public static boolean isBelowDate(Date date, String strDateBegin) {
        int iHour1 = Integer.parseInt(strDateBegin.substring(0, 2));
        int iMinute1 = Integer.parseInt(strDateBegin.substring(3, 5));
        int iSecond1 = Integer.parseInt(strDateBegin.substring(6, 8));

        Calendar begin = Calendar.getInstance();
        begin.set(Calendar.HOUR_OF_DAY, iHour1);
        begin.set(Calendar.MINUTE, iMinute1);
        begin.set(Calendar.SECOND, iSecond1);
        // True only when date is strictly after today's given time: "08:00:00" checked against
        // 09:15 today gives true.
        return begin.getTime().getTime() < date.getTime();
    }

    public static boolean isAfterDate(Date date, String strDateEnd) {
        int iHour1 = Integer.parseInt(strDateEnd.substring(0, 2));
        int iMinute1 = Integer.parseInt(strDateEnd.substring(3, 5));
        int iSecond1 = Integer.parseInt(strDateEnd.substring(6, 8));

        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, iHour1);
        end.set(Calendar.MINUTE, iMinute1);
        end.set(Calendar.SECOND, iSecond1);
        // True only when date is strictly before today's given time: "18:00:00" checked against
        // 09:15 today gives true.
        return end.getTime().getTime() > date.getTime();
    }
}
