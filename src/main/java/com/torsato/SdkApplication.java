/*
 * Base Application of the game: its onCreate starts the SDK. It loads the SDK's parameters, runs
 * the plug-ins listed for app creation, detects PC mode and starts the domain speed check.
 */
package com.torsato;

import android.app.Application;

import com.belneria.hierarchy.domainselect.DomainSpeedChecker;
import com.belneria.hierarchy.googlepc.PcModeConfig;
import com.ralsatec.RalsaTec;

public class SdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RalsaTec.getInstance().init(this);
        RalsaTec.getInstance().invokePlugins("plugin_on_app_create", this);
        PcModeConfig.getInstance().detectGooglePcMode(this);
        DomainSpeedChecker.getInstance().start();
    }
}
