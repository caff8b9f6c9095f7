/*
 * Each getter opens the same private preferences file by name and returns a fixed default when the
 * key was never written: 30 seconds of rest, a 10-second countdown, and sound on.
 */
package app.prefs;

import android.content.Context;

/**
 * Reads the workout settings from the "plankworkoutPref" file, which the settings screen writes.
 * Times are in seconds.
 */
public class PreferenceUtils {
    public static int getRestTime(Context context) {
        return context.getSharedPreferences("plankworkoutPref", Context.MODE_PRIVATE).getInt("restTime", 30);
    }

    public static int getCountDownTime(Context context) {
        return context.getSharedPreferences("plankworkoutPref", Context.MODE_PRIVATE).getInt("countDownTime", 10);
    }

    public static boolean isSoundEnabled(Context context) {
        return context.getSharedPreferences("plankworkoutPref", Context.MODE_PRIVATE).getBoolean("isSoundOn", true);
    }
}
