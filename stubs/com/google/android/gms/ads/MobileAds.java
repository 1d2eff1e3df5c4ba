/*
 * Stand-in for the ad service's entry point, not served; plain: initialize only logs, as there is
 * no service to reach.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized for " + context.getPackageName());
    }
}
