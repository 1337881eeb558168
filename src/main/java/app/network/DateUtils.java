/*
 * Converts epoch milliseconds into a GregorianCalendar in the default time zone and locale.
 */
package app.network;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateUtils {

    public static Calendar fromMillis(long milliseconds) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(milliseconds);
        return calendar;
    }
}
