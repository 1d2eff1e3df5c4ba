/*
 * Stand-in for the ad service's load error, not served; plain: an AdError given to load callbacks.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
