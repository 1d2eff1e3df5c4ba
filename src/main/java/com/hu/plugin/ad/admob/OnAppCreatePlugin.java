/*
 * Plugin hook run when the application is created. It takes the Application from argument 0 and
 * starts the ad SDK. When the consent bridge plugin is present, init waits until the bridge's
 * consent listener fires; otherwise it runs at once. Cast or argument errors are caught and
 * printed.
 */
package com.hu.plugin.ad.admob;

import android.app.Application;
import android.util.Log;

import com.hu.plugin.admobcmpbridge.AdmobCmpBridge;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnAppCreatePlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objects) {
        try {
            Application application = (Application) objects[0];
            Log.d("plugin.admob", "call OnAppCreatePlugin");


            if (AdmobCmpBridge.admobCmpPluginExist()) {
                AdmobCmpBridge.setAdmobCmpProxyConsentListener(application.getApplicationContext(),
                        () -> AdSdk.init(application));
            } else {
                AdSdk.init(application);
            }


        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
