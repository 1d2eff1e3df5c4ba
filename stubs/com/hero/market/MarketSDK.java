/*
 * Stand-in for the attribution SDK, not served; plain: init keeps the application and config it
 * got and, when the config asks for logs, logs the config so that a run can show it.
 */
package com.hero.market;

import android.app.Application;
import android.util.Log;

public class MarketSDK {

    private Application application;
    private MkConfig config;

    public MarketSDK() {
    }

    public void init(Application application, MkConfig config) {
        this.application = application;
        this.config = config;
        if (config.log) {
            Log.i("MarketSDK", "init " + application.getPackageName() + " debug=" + config.debug
                    + " extras=" + config.thirdExtras);
        }
    }
}
