/*
 * Describes one reflow job: subclasses give its name, upload URL, payload encoding, file, buffer
 * and space limits, expiry, retries and network type, while the base class lazily derives a cache
 * directory, unique name and cache key and defaults the upload channel to HTTP. UploadTask drives
 * a task through getUploadChannel, getUrl and acceptResponse, and ReflowUtil builds its cache key.
 * ReflowStats holds counters that logStats writes out.
 */
package reflow;

import androidx.annotation.Size;

import common.AppContext;
import common.EmptyChecker;
import common.FileUtils;
import common.Logger;
import common.SystemInfo;
import common.UploadChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：包含DiskCache功能的回流对象
 */
public abstract class ReflowTask {

    public void onStart() {
    }

    /**
     * volatile so a name built on one thread is visible to others; cacheDir and cacheKey are plain
     * fields.
     */
    public volatile String uniqueName;
    public String cacheDir;
    public String cacheKey;

    public List<String> ignorePatterns = new ArrayList<>();
    public UploadChannel uploadChannel = null;

    /**
     * Creates an HttpUploadChannel on first use when none was assigned, then keeps returning that
     * instance.
     */
    public UploadChannel getUploadChannel() {
        if (uploadChannel == null) {
            uploadChannel = new HttpUploadChannel();
        }
        return uploadChannel;
    }

    public abstract byte[] encode(byte[] bytes);

    public abstract String getName();

    public abstract String getUrl();

    public abstract boolean isEnabled();

    public abstract OnlineState getOnlineState();

    public abstract String getFileSuffix();

    public abstract String getFilePrefix();

    public boolean isCompressed() {
        return false;
    }

    public List<String> getIgnorePatterns() {
        return ignorePatterns;
    }

    public String getCacheDir() {
        if (EmptyChecker.isEmpty(cacheDir)) {
            // One subdirectory per task name under the "txCdRf" directory from FileUtils.getDir;
            // built once and cached, and rebuilt only while cacheDir is empty.
            cacheDir = FileUtils.getDir(AppContext.get(), "txCdRf").getAbsolutePath() + "/" + getName();
        }

        return cacheDir;
    }

    public String getExtraInfo() {
        return "";
    }

    /**
     * Annotated to hold exactly two values.
     */
    @Size(min = 2, max = 2)
    public abstract long[] getDirLimits();

    public abstract long getExpireTime();

    public abstract int getRetryCount();

    public int getBatchSize() {
        return 1000;
    }

    @Size(min = 2, max = 2)
    public abstract long[] getSpaceLimits();

    public abstract long getMaxFileSize();

    public abstract int getMaxFileCount();

    public abstract long getMaxTotalSize();

    public abstract long getMaxBufferSize();

    public long getMaxSpaceBytes() {
        // The L suffix keeps the product in long; in int, 100 * 1024 * 1024 * 1024 would overflow.
        // The value is 107374182400 bytes.
        return 100L * 1024 * 1024 * 1024;
    }

    public abstract NetworkType getNetworkType();

    public String getUniqueName() {
        if (EmptyChecker.isEmpty(uniqueName)) {
            String deviceId = SystemInfo.getDeviceId();
            // Keeps the last 8 characters of the device id, or "default" when it is null or
            // shorter; name "gps" with an id ending "12345678" gives "gps_12345678", then "_" plus
            // the SDK version when isTimestampedName is true.
            deviceId = deviceId != null && deviceId.length() >= 8 ? deviceId.substring(deviceId.length() - 8) : "default";
            String name = getName() + "_" + deviceId;
            uniqueName = isTimestampedName() ? name + "_" + SystemInfo.getSdkVersion() : name;
        }

        return uniqueName;
    }

    /**
     * Read only while uniqueName is empty, so overriding it has no effect once a name has been
     * built.
     */
    public boolean isTimestampedName() {
        return true;
    }//是否需要添加SDK版本号，不需要的文件名称，可修改此方法。

    public String getCacheKey() {
        if (EmptyChecker.isEmpty(cacheKey)) {
            // Built once from getName() in the name_appVersion_sdkVersion form of
            // ReflowUtil.buildCacheKey, then cached.
            cacheKey = ReflowUtil.buildCacheKey(getName());
        }

        return cacheKey;
    }

    public enum OnlineState {
        NONE, OnLine, OffLine
    }

    public enum NetworkType {
        Wifi, Mobile, MobileAndWifi
    }

    /**
     * Counters grouped by prefix wf and nwf and suffix Files and Buf, each with count, total
     * length, min and max; all start at 0 and toString prints each group as [count, len, min,
     * max].
     */
    public static class ReflowStats {
        public long wfFilesCount = 0;
        public long wfBufCount = 0;
        public long nwfFilesCount = 0;
        public long nwfBufCount = 0;
        public long wfFilesMin = 0;
        public long wfBufMin = 0;
        public long nwfFilesMin = 0;
        public long nwfBufMin = 0;
        public long wfFilesLen = 0;
        public long wfBufLen = 0;
        public long nwfFilesLen = 0;
        public long nwfBufLen = 0;
        public long wfFilesMax = 0;
        public long wfBufMax = 0;
        public long nwfFilesMax = 0;
        public long nwfBufMax = 0;

        public long dirFileLen = 0;
        public int dirFileCount = 0;
        public long spaceTotal = 0;
        public long spaceRemain = 0;

        @Override
        public String toString() {
            StringBuilder bd = new StringBuilder();
            bd.append("dirFiles=[").append(dirFileCount).append(",").append(dirFileLen).append("]");
            // spaceRemain is printed before spaceTotal.
            bd.append(", ").append("spaceRemain=[").append(spaceRemain).append(", ").append(spaceTotal).append("]");
            bd.append(", ").append("wf_f=[").append(wfFilesCount).append(", ").append(wfFilesLen).append(", ").append(wfFilesMin).append(", ").append(wfFilesMax).append("]");
            bd.append(", ").append("wf_b=[").append(wfBufCount).append(", ").append(wfBufLen).append(", ").append(wfBufMin).append(", ").append(wfBufMax).append("]");
            bd.append(", ").append("nwf_f=[").append(nwfFilesCount).append(", ").append(nwfFilesLen).append(", ").append(nwfFilesMin).append(", ").append(nwfFilesMax).append("]");
            bd.append(", ").append("nwf_b=[").append(nwfBufCount).append(", ").append(nwfBufLen).append(", ").append(nwfBufMin).append(", ").append(nwfBufMax).append("]");
            return bd.toString();
        }
    }

    public void logStats(ReflowStats stats) {
        Logger.info("Reflow", getName() + ", " + stats.toString());
    }

    /**
     * UploadTask calls this with the response message; returning false marks the attempt failed,
     * so saveFailed runs instead of deleting the file.
     */
    public boolean acceptResponse(String msg) {
        return true;//默认任何Response结果都接受
    }
}
