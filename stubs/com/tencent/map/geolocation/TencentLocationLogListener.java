/*
 * Stand-in for the location SDK's listener interface, which is not served.
 * It declares only the callback the reflow code uses.
 */
package com.tencent.map.geolocation;

public interface TencentLocationLogListener {
    void onSDKRunningLogChanged(int level, String log);
}
