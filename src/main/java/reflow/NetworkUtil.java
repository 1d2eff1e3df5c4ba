/*
 * Reads the active network from the app context's ConnectivityManager: none when there is no
 * connected network, wifi for a Wi-Fi connection and mobile for any other.
 */
package reflow;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import common.AppContext;

public class NetworkUtil {

    public enum NetworkType {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
