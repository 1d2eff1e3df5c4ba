/*
 * Reads the connected Wi-Fi network's BSSID, RSSI and SSID into a WifiSnapshot and caches it in
 * static fields, so calls within 10 seconds of the last real query return the cached snapshot. The
 * cache is cleared and null returned when the device is not on a connected Wi-Fi network or
 * isSuspiciousBssid rejects the BSSID.
 */
package reflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import common.Logger;
import common.AppContext;
import common.WifiSnapshot;

public class WifiUtil {

    public static volatile WifiSnapshot cachedWifi;
    /**
     * Set only when the system is actually queried; after a rejected BSSID, calls within 10
     * seconds return the null cache.
     */
    public static long lastQueryTime;

    public static WifiSnapshot getWifiInfo() {
        return queryWifiInfo(AppContext.get());
    }

    /**
     * 业务使用 {@link #getWifiInfo()} 替代
     */
    @Deprecated
    @SuppressLint("MissingPermission")
    public static WifiSnapshot queryWifiInfo(Context context) {
        try {
            // The WifiManager comes from the app context, while the ConnectivityManager comes from
            // the argument, so a null context makes the method return null.
            WifiManager wifiManager = (WifiManager) AppContext.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            ConnectivityManager connManager =
                    context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (wifiManager == null || connManager == null || !(NetworkUtil.getNetworkType() ==
                    NetworkUtil.NetworkType.NETWORK_WIFI) || !NetworkUtil.isConnected()) {
                cachedWifi = null;
                return null;
            }

            // Example: a call 5000 ms after the last query returns cachedWifi unchanged, while one
            // 12000 ms after it queries again.
            if ((System.currentTimeMillis() - lastQueryTime) > 10 * 1000) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String bssId = connectionInfo.getBSSID();
                Logger.info("WifiUtil", "get connected Bssid");
                lastQueryTime = System.currentTimeMillis();
                if (isSuspiciousBssid(bssId)) {
                    cachedWifi = null;
                    return null;
                }
                final WifiSnapshot wifi = new WifiSnapshot();
                wifi.setBssid(bssId);
                wifi.setRssi(connectionInfo.getRssi());
                wifi.setSsid(connectionInfo.getSSID());
                wifi.setTime(System.currentTimeMillis());
                cachedWifi = wifi;
                return wifi;
            } else {
                return cachedWifi;
            }
        } catch (Throwable e) {
            // Exceptions are logged and null is returned, leaving the cache as it was.
            Logger.error("WifiUtil", "WifiUtil", e);
        }
        return null;
    }

    /**
     * Counts '0' characters anywhere in the string: "00:00:00:00:00:00" has 12 and is rejected,
     * and null is always rejected.
     */
    public static boolean isSuspiciousBssid(String str) {
        if (str == null) {
            return true;
        }

        int counter = 0;

        for (int i = 0; i < str.length(); i++) {
            char currentChar = str.charAt(i);
            if (currentChar == '0') {
                counter++;
            }
        }
        return counter >= 10;
    }

    public static void clearWifiCache() {
        cachedWifi = null;
    }

}
