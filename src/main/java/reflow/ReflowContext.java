/*
 * Supplies an Android Context and app identity; buildCacheKey reads the app version through
 * getAppInfo.
 */
package reflow;

import android.content.Context;

public abstract class ReflowContext {

    public interface AppInfo{
        String getAppId();
        String getAppVersion();
        String getChannel();
        String getDeviceId();
    }

    public abstract Context getContext();
    public abstract  AppInfo getAppInfo();
}
