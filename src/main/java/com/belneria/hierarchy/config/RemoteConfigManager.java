/*
 * Holds the SDK's switches for the domain speed check. refresh reads them again from the SDK's
 * custom parameters; shouldSkipSpeedCheck is true when skip_domain_speed_check is "true".
 */
package com.belneria.hierarchy.config;

import com.ralsatec.RalsaTec;

public class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private volatile boolean skipSpeedCheck = false;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        skipSpeedCheck = "true".equals(RalsaTec.getInstance().getCustomParams("skip_domain_speed_check"));
    }

    public boolean shouldSkipSpeedCheck() {
        return skipSpeedCheck;
    }
}
