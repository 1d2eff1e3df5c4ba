/*
 * Plugin hook run after login. It reads the Activity from argument 0 for logging and clears the
 * stored role, so rewarded-ad custom data is {} until a role is set again; bad arguments are
 * caught and printed.
 */
package com.hu.plugin.ad.admob;

import android.app.Activity;
import android.util.Log;

import com.ralsatec.bean.UserInfo;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class AfterLoginPlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... o) {
        try {
            Activity activity = (Activity) o[0];
            Log.d("plugin.admob", "call AfterLoginPlugin, activity = " + activity);
            UserInfo userInfo = (UserInfo) o[2];

            AdSdk.setRoleInfo(null);



        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
