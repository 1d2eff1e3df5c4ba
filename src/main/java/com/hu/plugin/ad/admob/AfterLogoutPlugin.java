/*
 * Plugin hook run after logout. It logs the Activity from argument 0 and clears the stored role,
 * so later rewarded ads carry {} as custom data; errors are caught.
 */
package com.hu.plugin.ad.admob;

import android.app.Activity;
import android.util.Log;

import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class AfterLogoutPlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objects) {
        try {
            Activity activity = (Activity) objects[0];
            Log.d("plugin.admob", "call AfterLogoutPlugin, activity = " + activity);

            AdSdk.setRoleInfo(null);


        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
