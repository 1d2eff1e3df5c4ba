/*
 * Reads the values of the channel SDK's result Bundles: the login fields (uid, token, user name,
 * extra), the pay fields (SDK order id, game order id, extra) and a failure's error message. A
 * missing key reads as null.
 */
package com.belneria.hierarchy.bridge;

import android.os.Bundle;

public class BundleReader {

    public static String getUid(Bundle bundle) {
        return bundle.getString("uid");
    }

    public static String getToken(Bundle bundle) {
        return bundle.getString("token");
    }

    public static String getUserName(Bundle bundle) {
        return bundle.getString("userName");
    }

    public static String getLoginExtra(Bundle bundle) {
        return bundle.getString("loginExtra");
    }

    public static String getSdkOrderId(Bundle bundle) {
        return bundle.getString("sdkOrderId");
    }

    public static String getOrderId(Bundle bundle) {
        return bundle.getString("orderId");
    }

    public static String getPayExtra(Bundle bundle) {
        return bundle.getString("payExtra");
    }

    public static String getErrorMessage(Bundle bundle) {
        return bundle.getString("errorMessage");
    }
}
