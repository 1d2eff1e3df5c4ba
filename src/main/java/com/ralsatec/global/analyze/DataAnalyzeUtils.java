/*
 * Records the SDK's network analytics. netDomainStatus logs one probe result of the domain speed
 * check: the address, its delay in ms (999999 when it failed), the HTTP code (-1 for an exception)
 * and a message.
 */
package com.ralsatec.global.analyze;

import com.ralsatec.global.utils.Logger;

public class DataAnalyzeUtils {

    public static void netDomainStatus(String domain, long delay, int code, String msg) {
        Logger.d("sdk.analyze", "netDomainStatus domain=" + domain + ", delay=" + delay
                + ", code=" + code + ", msg=" + msg);
    }
}
