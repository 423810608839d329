/*
 * Converts between Calendar and epoch milliseconds, rebuilding Calendars in the device's default
 * time zone.
 */
package fm.qingting.customize.samsung.common.db;

import java.util.Calendar;

public class Converters {

    public long calendarToDatestamp(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    public Calendar datestampToCalendar(long datestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datestamp);
        return calendar;
    }

}
