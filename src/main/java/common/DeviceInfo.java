/*
 * SIM identity of the device.
 */
package common;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceInfo {

    /**
     * The SIM operator (MCC and MNC), which needs no permission; "" when there is none.
     */
    public static String getSimId() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
            return EmptyChecker.emptyIfNull(tm.getSimOperator());
        } catch (Throwable e) {
            return "";
        }
    }
}
