// Stand-in for the rating prompt's RateMeDialogTimer (com.androidsx.rateme), which is not served
// here: it keeps the install time, the launch count and the opt-out on the device and tells
// when the prompt is due.
package com.androidsx.rateme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each onStart counts a launch and stores the first start time in shared preferences;
 * shouldShowRateDialog is true only without opt-out once both the launch and day thresholds are
 * reached.
 */
public class RateMeDialogTimer {
    private static final String PREFERENCES = "rateme";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void onStart(Context context) {
        final SharedPreferences preferences = preferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(INSTALL_DATE)) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, preferences.getInt(LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
        final SharedPreferences preferences = preferences(context);
        final long installed = preferences.getLong(INSTALL_DATE, System.currentTimeMillis());
        return !preferences.getBoolean(OPT_OUT, false)
                && preferences.getInt(LAUNCH_TIMES, 0) >= launchTimes
                && System.currentTimeMillis() - installed >= installDays * DAY_MILLIS;
    }

    public static void setOptOut(Context context, boolean optOut) {
        preferences(context).edit().putBoolean(OPT_OUT, optOut).apply();
    }
}
