/*
 * Stand-in for the consent plug-in's bridge, not served; plain: the consent plug-in is not part of
 * this build, so it is reported absent, and a listener given is told at once.
 */
package com.hu.plugin.admobcmpbridge;

import android.content.Context;

public class AdmobCmpBridge {

    public interface ConsentListener {
        void onConsentGathered();
    }

    public static boolean admobCmpPluginExist() {
        return false;
    }

    public static void setAdmobCmpProxyConsentListener(Context context, ConsentListener listener) {
        listener.onConsentGathered();
    }
}
