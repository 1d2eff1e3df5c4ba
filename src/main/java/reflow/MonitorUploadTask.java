/*
 * Keeps per-config upload counters in shared preferences and periodically turns them into a stats
 * report. recordUpload bumps a count and a byte sum under one of eight keys per metric. The key is
 * chosen by file versus buffer, success versus failure and wifi versus other networks. buildKey
 * forms every key, so reads, writes and resets always agree. When the task runs, collectStats
 * reads all sixteen counters and adds the cache directory's file count and size plus free-space
 * probes. It hands the result to the config's logStats, and clearStats then zeroes the counters so
 * the next report covers only uploads recorded after this one.
 */
package reflow;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.BaseTask;
import common.DebugLog;
import common.EmptyChecker;
import common.PrefsProvider;

import java.io.File;

public class MonitorUploadTask extends BaseTask {
    /**
     * Supplies the name that prefixes every preference key and the cache directory to measure; the
     * same instance drives collection, reporting and reset.
     */
    public final ReflowTask config;
    public final String tag;

    public MonitorUploadTask(ReflowTask config, String tag)   {
        this.config = config;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Collection and reporting share one try, so any throwable from either is only logged
        // (when debug logging is on) and never escapes the task.
        try {
            ReflowTask.ReflowStats stats = collectStats(config);
            config.logStats(stats);
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "MonitorUploadTask: getMonitorFileData error.", e);
            }
        }
        // Runs after the try whether or not reporting succeeded, so counters are zeroed on every
        // run and a failed report drops that period's numbers.
        clearStats(config);
    }

    /**
     * Builds a fresh stats object on each call with nothing cached; every counter missing from
     * preferences reads as 0.
     */
    public final ReflowTask.ReflowStats collectStats(ReflowTask config) {
        ReflowTask.ReflowStats stats = new ReflowTask.ReflowStats();
        // static stats
        String countStatPrefix = config.getName() + "_Count_";
        // Argument order is isFile, success, isWifi, so this reads key "<name>_Count_suc_wf_file",
        // the number of successful file uploads made on wifi.
        stats.wfFilesCount = (Long) readStat(countStatPrefix, true, true, true, 0L);
        stats.nwfFilesCount = (Long) readStat(countStatPrefix, true, true, false, 0L);
        // With success false, the fields named Min receive failure counts; this one reads
        // "<name>_Count_fail_wf_file".
        stats.wfFilesMin = (Long) readStat(countStatPrefix, true, false, true, 0L);
        stats.nwfFilesMin = (Long) readStat(countStatPrefix, true, false, false, 0L);
        stats.wfBufCount = (Long) readStat(countStatPrefix, false, true, true, 0L);
        stats.nwfBufCount = (Long) readStat(countStatPrefix, false, true, false, 0L);
        stats.wfBufMin = (Long) readStat(countStatPrefix, false, false, true, 0L);
        stats.nwfBufMin = (Long) readStat(countStatPrefix, false, false, false, 0L);

        String sumSizeStatPrefix = config.getName() + "_SumSize_";
        // The same eight combinations under the _SumSize_ prefix hold total uploaded byte lengths
        // rather than counts, and the fields named Max receive the failure byte sums.
        stats.wfFilesLen = (Long) readStat(sumSizeStatPrefix, true, true, true, 0L);
        stats.nwfFilesLen = (Long) readStat(sumSizeStatPrefix, true, true, false, 0L);
        stats.wfFilesMax = (Long) readStat(sumSizeStatPrefix, true, false, true, 0L);
        stats.nwfFilesMax = (Long) readStat(sumSizeStatPrefix, true, false, false, 0L);
        stats.wfBufLen = (Long) readStat(sumSizeStatPrefix, false, true, true, 0L);
        stats.nwfBufLen = (Long) readStat(sumSizeStatPrefix, false, true, false, 0L);
        stats.wfBufMax = (Long) readStat(sumSizeStatPrefix, false, false, true, 0L);
        stats.nwfBufMax = (Long) readStat(sumSizeStatPrefix, false, false, false, 0L);

        // dir stats
        File directory = new File(config.getCacheDir());
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (!EmptyChecker.isEmpty(files)) {
                // Counts every entry in the directory, subdirectories included, while the loop
                // below adds only the lengths of non-directory entries; nested contents are not
                // walked.
                stats.dirFileCount = files.length;
                for (File f : files) {
                    if (!f.isDirectory()) {
                        stats.dirFileLen += f.length();
                    }
                }
            }
        }

        // spaces
        stats.spaceRemain = 0L;
        // Both space fields stay 0 when external storage is not mounted or the matching StatFs
        // probe throws. Each probe has its own try, so one failure leaves the other value intact.
        stats.spaceTotal = 0L;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                stats.spaceTotal = statFs.getAvailableBytes();
            }
        } catch (Throwable ignore) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "MonitorUploadTask: getDiskSpaceRemainExternal error.", ignore);
            }
        }
        try {
            File rootDir = Environment.getRootDirectory();
            StatFs statFs = new StatFs(rootDir.getAbsolutePath());
            // spaceRemain is filled from the free bytes available on the system root partition.
            stats.spaceRemain = statFs.getAvailableBytes();
        } catch (Throwable ignore) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "MonitorUploadTask: getDiskSpaceRemainInternal error.", ignore);
            }
        }

        return stats;
    }

    /**
     * A null file marks an in-memory buffer upload. The network type is sampled when this is
     * called, so the upload is counted under whatever network is current at that moment.
     */
    public static void recordUpload(ReflowTask config, @Nullable File file, @NonNull byte[] bytes, boolean success) {
        final boolean isFile = file != null;
        final boolean isWifi = (NetworkUtil.getNetworkType() == NetworkUtil.NetworkType.NETWORK_WIFI);

        SharedPreferences localCache = ReflowUtil.getSharedPrefs();
        // count
        String countStat = buildKey(config.getName() + "_Count_", isFile, success, isWifi);
        // The stored value is cast to Long, so these keys must only ever hold long values; the 0L
        // default covers the first upload.
        long count = (Long) PrefsProvider.get(localCache, countStat, 0L);
        PrefsProvider.put(localCache, countStat, count + 1L);

        // bytes len
        String sumSizeStat = buildKey(config.getName() + "_SumSize_", isFile, success, isWifi);
        count = (Long) PrefsProvider.get(localCache, sumSizeStat, 0L);
        // Example: a successful 512-byte buffer upload over mobile adds 1 to
        // "<name>_Count_suc_nwf_buff" and 512 to "<name>_SumSize_suc_nwf_buff".
        PrefsProvider.put(localCache, sumSizeStat, count + bytes.length);
    }

    /**
     * Writes 0 to all sixteen keys rather than removing them, using the same combinations
     * collectStats reads, so a read after a reset returns 0.
     */
    public static void clearStats(ReflowTask config) {
        // count
        String countStatPrefix = config.getName() + "_Count_";
        writeStat(countStatPrefix, true, true, true, 0L);
        writeStat(countStatPrefix, true, true, false, 0L);
        writeStat(countStatPrefix, true, false, true, 0L);
        writeStat(countStatPrefix, true, false, false, 0L);
        writeStat(countStatPrefix, false, true, true, 0L);
        writeStat(countStatPrefix, false, true, false, 0L);
        writeStat(countStatPrefix, false, false, true, 0L);
        writeStat(countStatPrefix, false, false, false, 0L);
        // sum size
        String sumSizeStatPrefix = config.getName() + "_SumSize_";
        writeStat(sumSizeStatPrefix, true, true, true, 0L);
        writeStat(sumSizeStatPrefix, true, true, false, 0L);
        writeStat(sumSizeStatPrefix, true, false, true, 0L);
        writeStat(sumSizeStatPrefix, true, false, false, 0L);
        writeStat(sumSizeStatPrefix, false, true, true, 0L);
        writeStat(sumSizeStatPrefix, false, true, false, 0L);
        writeStat(sumSizeStatPrefix, false, false, true, 0L);
        writeStat(sumSizeStatPrefix, false, false, false, 0L);
    }

    /**
     * Returns Object, so callers must cast; collectStats casts each result to Long and passes a
     * Long default.
     */
    public static Object readStat(String statPrefix, boolean isFile, boolean success, boolean isWifi, Object defaultValue) {
        String statKey = buildKey(statPrefix, isFile, success, isWifi);
        return PrefsProvider.get(ReflowUtil.getSharedPrefs(), statKey, defaultValue);
    }

    public static void writeStat(String statPrefix, boolean isFile, boolean success, boolean isWifi, Object value) {
        String statKey = buildKey(statPrefix, isFile, success, isWifi);
        PrefsProvider.put(ReflowUtil.getSharedPrefs(), statKey, value);
    }

    /**
     * Key layout is prefix, then suc or fail, then wf or nwf, then file or buff, joined with
     * underscores. For example, prefix "A_Count_" with success false, isWifi false and isFile true
     * gives "A_Count_fail_nwf_file".
     */
    public static String buildKey(String prefix, boolean isFile, boolean success, boolean isWifi) {
        return prefix + (success ? "suc" : "fail")
                + "_"
                + (isWifi ? "wf" : "nwf")
                + "_"
                + (isFile ? "file" : "buff");
    }
}
