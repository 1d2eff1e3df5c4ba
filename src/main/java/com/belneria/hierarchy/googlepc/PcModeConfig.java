/*
 * Holds one shared PC-mode configuration: a flag for whether the app runs in PC mode, plus a
 * device id, token and extra string that callers set through chained setters. detectGooglePcMode
 * reads the flag once from the app's manifest meta-data and, when it is on, switches the SDK
 * config to the rectangle login UI. isPcMode and getToken only report the stored values.
 */
package com.belneria.hierarchy.googlepc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ralsatec.global.SDKManager;

public class PcModeConfig {
    public boolean pcMode = false;
    public String deviceId = "";
    public String token = "";
    public String extra = "";

    /**
     * The JVM creates INSTANCE when Holder is first used, so getInstance returns the same object
     * every time without explicit locking.
     */
    public static class Holder {
        public static PcModeConfig getInstanceContext() {
            return PcModeConfig.Holder.INSTANCE;
        }

        public static final PcModeConfig INSTANCE = new PcModeConfig();
    }

    public PcModeConfig() {

    }

    public static PcModeConfig getInstance() {
        return PcModeConfig.Holder.getInstanceContext();
    }

    public String getToken() {
        return token;
    }

    public void detectGooglePcMode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                Object googlePc = applicationInfo.metaData.get("com.ralsatec.mode.pc");
                // Only the exact text "true" turns the mode on. If the key is absent, get returns
                // null and toString throws, so the catch below leaves pcMode at its earlier value.
                pcMode = googlePc.toString().equals("true");
                if (pcMode) {
                    SDKManager.getConfig().setEnableRectangleLoginUI(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("GooglePC", "this mode is Google pc:" + pcMode);
    }

    public boolean isPcMode() {
        return pcMode;
    }

    /**
     * Setters return this so calls can be chained, e.g. getInstance().setDeviceId(a).setToken(b).
     */
    public PcModeConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PcModeConfig setToken(String token) {
        this.token = token;
        return this;
    }

    public PcModeConfig setExtra(String extra) {
        this.extra = extra;
        return this;
    }
}
