/*
 * Formats durations and holds a shared US-locale date format.
 */
package app.plank.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Milliseconds as mm:ss, for example 75000 as "01:15".
     */
    public static String formatTime(int millis) {
        // Integer division drops the leftover milliseconds, so 75999 also gives 01:15; minutes are
        // not capped, so 6000000 gives 100:00.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
