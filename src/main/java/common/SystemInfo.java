/*
 * Device and library identity: the Android ID as device id, and the reflow library's version.
 */
package common;

import android.provider.Settings;

public class SystemInfo {

    private static final String SDK_VERSION = "1.0.0";

    /**
     * The Android ID, or null when it cannot be read.
     */
    public static String getDeviceId() {
        try {
            return Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
