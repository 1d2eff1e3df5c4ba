/*
 * Debug logging of the reflow code, on when the "Reflow" tag is loggable at DEBUG.
 */
package common;

import android.util.Log;

public class DebugLog {

    public static boolean isEnabled() {
        return Log.isLoggable("Reflow", Log.DEBUG);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
