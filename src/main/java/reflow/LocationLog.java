/*
 * Formats diagnostic text for the location library's log listener. buildLogRecord assembles a
 * comma-separated device and app record from the reflow provider. logMessage stamps a message with
 * time, process and thread and forwards it to whichever listener setListener last stored, dropping
 * it when none is set.
 */
package reflow;

import android.os.Process;

import common.DateFormats;
import common.DeviceInfo;
import common.EmptyChecker;

import c.t.m.g.ReflowManager;
import com.tencent.map.geolocation.TencentLocationLogListener;

import java.util.Date;

public class LocationLog {

    /**
     * Static and shared by all callers; null until setListener is called, and while null
     * logMessage builds its line and discards it.
     */
    public static TencentLocationLogListener listener;

    public static String buildLogRecord() {
        ReflowContext.AppInfo appInfo = ReflowManager.getInstance().getProvider().getAppInfo();
        String simId = DeviceInfo.getSimId();
        String timeDate = DateFormats.get("yyyyMMdd-HHmmss").format(new Date());
        String appVer = appInfo.getAppVersion();
        String appId = appInfo.getAppId();
        String imeId = appInfo.getDeviceId();
        String channelId = appInfo.getChannel();
        EmptyChecker.emptyIfNull("");
        // Empty fields are kept as consecutive commas so each value sits at a fixed column: time,
        // two blanks, version, app id, device id, channel, one blank, SIM id, then three trailing
        // blanks.
        String payload = timeDate + ",,," + appVer + ","
                + appId + "," + imeId + "," + channelId + ",,"
                + simId + ",,,";
        return payload;
    }

    public static void setListener(TencentLocationLogListener listener) {
        LocationLog.listener = listener;
    }

    public static void logMessage(String message) {
        // Any throwable while formatting or inside the listener is swallowed, so logging never
        // disturbs the caller.
        try {
            StringBuilder sb = new StringBuilder();
            // Produces a line such as "txLoc,<yyyyMMdd-HHmmss:SSS>,<pid>,<thread id>,<message>";
            // the millisecond timestamp orders lines written close together.
            sb.append("txLoc").append(",").
                    append(DateFormats.get("yyyyMMdd-HHmmss:SSS").format(new Date())).append(",")
                    .append(Process.myPid()).append(",")
                    .append(Thread.currentThread().getId()).append(",")
                    .append(message);
            // Copied to a local first, so a concurrent setListener(null) between the null check
            // and the call cannot cause a NullPointerException.
            TencentLocationLogListener current = listener;
            if (current != null) {
                current.onSDKRunningLogChanged(4, sb.toString());
            }
        } catch (Throwable ignore) {
            // do nothing
        }
    }
}
