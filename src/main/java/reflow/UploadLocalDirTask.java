/*
 * Uploads files from a config's cache directory within traffic budgets. runInnerSync refuses to
 * start with no network or on mobile, skips files whose names match the config's unique name or
 * ignore patterns, and uploads the rest newest first, optionally encoded, one at a time. Before
 * each file it re-reads the network type and recomputes the per-run, per-day and per-month caps
 * through updateMaxUploadSize. It checks these against two preference-backed traffic counters, one
 * for mobile and one for wifi, and stops at the first file that would exceed a cap or fails to
 * upload. Successful bytes go to the current network's counter, and both counters are trimmed at
 * the end.
 */
package reflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.BaseTask;
import common.ByteCodec;
import common.DebugLog;
import common.EmptyChecker;
import common.FileUtils;
import common.TrafficCounter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class UploadLocalDirTask extends BaseTask {
    @NonNull
    public final ReflowTask config;
    /**
     * When true, every cap becomes Long.MAX_VALUE, but the network checks at the start of
     * runInnerSync still apply.
     */
    public final boolean forceUpload;
    public final String tag;

    /**
     * Caps in bytes, rewritten by each updateMaxUploadSize call. The month cap covers both
     * networks combined, the day cap only the current network's counter, and the once cap only
     * this run.
     */
    public long maxUploadMonth;
    public long maxUploadDay;
    public long maxUploadOnce;

    public UploadLocalDirTask(@NonNull ReflowTask config, boolean forceUpload, String tag) {
        this.config = config;
        this.forceUpload = forceUpload;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            runInnerSync();
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "UploadLocalDirTask: runInnerSync error.", e);
            }
        }
    }

    /**
     * A null argument means the network is sampled now. Index 0 picks the mobile entry of the
     * limit arrays and 1 every other connected type, so the arrays need at least two entries. With
     * no network all caps are 0, which stops any upload.
     */
    public final void updateMaxUploadSize(@Nullable NetworkUtil.NetworkType networkStatus) {
        if (forceUpload) {
            maxUploadMonth = Long.MAX_VALUE;
            maxUploadDay = Long.MAX_VALUE;
            maxUploadOnce = Long.MAX_VALUE;
        } else {
            if (networkStatus == null) {
                networkStatus = NetworkUtil.getNetworkType();
            }
            if (networkStatus != NetworkUtil.NetworkType.NETWORK_NONE) {
                int netTypeIdx;
                if (networkStatus == NetworkUtil.NetworkType.NETWORK_MOBILE) {
                    // 流量
                    netTypeIdx = 0;
                } else {
                    // wifi
                    netTypeIdx = 1;
                }
                maxUploadOnce = config.getDirLimits()[netTypeIdx];
                maxUploadDay = config.getSpaceLimits()[netTypeIdx];
                maxUploadMonth = config.getMaxSpaceBytes();
            } else {
                maxUploadMonth = 0L;
                maxUploadDay = 0L;
                maxUploadOnce = 0L;
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "UploadLocalDirTask: updateMaxUploadSize: forceUpload=" + forceUpload +
                    ", netStatus=" + (networkStatus == null ? "null" : networkStatus) +
                    ", maxUploadSize[Once, 1Day, 1Month]=[" + maxUploadOnce + ", " + maxUploadDay + ", " + maxUploadMonth + "]");
        }
    }

    public final void runInnerSync() {
        // 检查网络是否良好
        NetworkUtil.NetworkType networkStatus = NetworkUtil.getNetworkType();
        boolean isDenyUpload = false;
        if (networkStatus == NetworkUtil.NetworkType.NETWORK_NONE) {
            isDenyUpload = true;
        } else {
            config.getNetworkType();
            if (networkStatus == NetworkUtil.NetworkType.NETWORK_MOBILE) {
                // 当前网络是流量时不上传
                isDenyUpload = true;
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: isDenyUpload=" + isDenyUpload +
                    ", uploadFileNetType=" + config.getNetworkType() +
                    ", networkStatus=" + networkStatus);
        }
        // Both mobile and no-network end the run before the directory is touched, so only
        // non-mobile connections start uploading here.
        if (isDenyUpload) {
            return;
        }

        // 检查路径是否存在
        File directory = new File(config.getCacheDir());
        if (!(directory.exists() && directory.isDirectory())) {
            return;
        }
        long curT = System.currentTimeMillis();
        File[] files = directory.listFiles();
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: listFiles() length="
                    + (files == null ? "null" : files.length) + ", curT=" + curT
                    + ", cost=" + (System.currentTimeMillis() - curT) + "ms");
        }
        // Nothing to upload. Returning here, like every earlier return, also skips the trim at the
        // end.
        if (EmptyChecker.isEmpty(files)) {
            return;
        }

        updateMaxUploadSize(networkStatus);

        // Suffixes _0 and _1 match the mobile and wifi indexes used in updateMaxUploadSize. Both
        // counters are always built so the monthly total can combine them.
        final TrafficCounter flowTrafficStats = new TrafficCounter(ReflowUtil.getSharedPrefs(),
                ReflowUtil.prefixedName(config, "_30_days_f_traffic") + "_0");
        final TrafficCounter wifiTrafficStats = new TrafficCounter(ReflowUtil.getSharedPrefs(),
                ReflowUtil.prefixedName(config, "_30_days_f_traffic") + "_1");
        final TrafficCounter curTrafficStats =
                (networkStatus == NetworkUtil.NetworkType.NETWORK_MOBILE) ? flowTrafficStats : wifiTrafficStats;

        long lastMonthCost = flowTrafficStats.getMonthTotal(curT) + wifiTrafficStats.getMonthTotal(curT);
        long lastDayCost = curTrafficStats.getDayTotal(curT);
        // Strictly greater: a total equal to the cap passes this gate, but the per-file check
        // below then stops on the first non-empty file, because its length pushes the sum past the
        // cap.
        boolean exceedUploadMonth = lastMonthCost > maxUploadMonth;
        boolean exceedUploadDay = lastDayCost > maxUploadDay;

        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: lastCost[1Day, 1Month]=[" + lastDayCost + ", " + lastMonthCost +
                    "], exceedUpload[1Day, 1Month]=[" + exceedUploadDay + ", " + exceedUploadMonth + "]");
        }
        if (exceedUploadMonth || exceedUploadDay) {
            return;
        }

        // iterate files to upload
        List<File> uploadFiles = new ArrayList<>();
        List<Pattern> patterns = new ArrayList<>();
        // ignore unique name
        patterns.add(Pattern.compile(config.getUniqueName()));
        for (String ignore : config.getIgnorePatterns()) {
            patterns.add(Pattern.compile(ignore));
        }
        for (File file : files) {
            if (file == null || !file.exists() || file.isDirectory()) {
                continue;
            }
            boolean ignore = false;
            String fileName = file.getName();
            for (Pattern pattern : patterns) {
                if (pattern.matcher(fileName).matches()) {
                    ignore = true;
                    if (DebugLog.isEnabled()) {
                        DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: ignore fileName by regex:"
                                + fileName + ", " + pattern.pattern());
                    }
                    break;
                }
            }
            if (!ignore) {
                uploadFiles.add(file);
            }
        }
        // sort by date, newest first
        if (uploadFiles.size() > 1) {
            // Sorts newest first, so when a cap stops the loop the older files are left for a
            // later run. Comparing signs instead of casting the long difference to int avoids
            // overflow.
            Collections.sort(uploadFiles, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    long compare = o1.lastModified() - o2.lastModified();
                    return compare > 0 ? -1 : compare < 0 ? 1 : 0;
                }
            });
        }

        long curUploadOnce = 0L;

        for (int idx = 0; idx < uploadFiles.size(); ++idx) {
            File file = uploadFiles.get(idx);

            // Compression is applied before the cap checks, so budgets count encoded bytes, not
            // on-disk length.
            byte[] bytes = FileUtils.readBytes(file);
            byte[] encBytes = bytes;
            if (config.isCompressed()) {
                encBytes = ByteCodec.encode(bytes);
            }
            if (DebugLog.isEnabled()) {
                DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: fileName=" + file.getName()
                        + ", fileLength=" + file.length() + ", encBytesLen=" + encBytes.length);
            }

            // empty file
            if (EmptyChecker.isEmpty(encBytes)) {
                FileUtils.delete(file);
                continue;
            }

            // Re-sampled per file because the connection can change mid-run. If it drops to none,
            // the caps become 0 (unless forced) and the check below breaks. A switch to mobile is
            // not refused here, only limited by the mobile caps.
            networkStatus = NetworkUtil.getNetworkType();
            updateMaxUploadSize(networkStatus);
            final TrafficCounter fileTrafficStats =
                    (networkStatus == NetworkUtil.NetworkType.NETWORK_MOBILE) ? flowTrafficStats : wifiTrafficStats;
            long curUploadDay = fileTrafficStats.getDayTotal(curT);
            long curUploadMonth = flowTrafficStats.getMonthTotal(curT) + wifiTrafficStats.getMonthTotal(curT);

            boolean exceedUploadMonthWithFile = (curUploadMonth + encBytes.length) > maxUploadMonth;
            boolean exceedUploadDayWithFile = (curUploadDay + encBytes.length) > maxUploadDay;
            // Example: with maxUploadOnce 1000, 700 bytes already sent and a next file of 400
            // encoded bytes, 1100 > 1000, so the loop stops instead of trying a smaller older
            // file.
            boolean exceedUploadOnce = (curUploadOnce + encBytes.length) > maxUploadOnce;
            if (DebugLog.isEnabled()) {
                DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: exceedUpload[Once, 1Day, 1Month]=["
                        + exceedUploadOnce + ", " + exceedUploadDayWithFile + ", " + exceedUploadMonthWithFile
                        + "], curUploadPre[Once, 1Day, 1Month]=[" + curUploadOnce + ", "
                        + curUploadDay + ", " + curUploadMonth + "], lenEncBytes=" + encBytes.length
                        + ", fileName=" + file.getName() + ",networkStatus=" + networkStatus
                );
            }
            if (exceedUploadOnce || exceedUploadDayWithFile || exceedUploadMonthWithFile) {
                break;
            }

            // A failed upload stops the whole run and leaves the remaining files for later.
            if (!new UploadTask(config, file, encBytes, tag).upload()) {
                if (DebugLog.isEnabled()) {
                    DebugLog.debug(tag, "UploadLocalDirTask: runInnerSync: uploadFailed, break it.");
                }
                break;
            } else {
                curUploadOnce += encBytes.length;
                // Traffic is recorded against the run's start time curT, not the upload moment, so
                // all of a run's bytes share one timestamp.
                fileTrafficStats.add(curT, encBytes.length);
            }
        }

        // 对统计数据进行30天整理
        flowTrafficStats.trim(curT);
        // Reached after a break as well as after a full pass, so both counters are trimmed against
        // curT on every run that got past the early returns.
        wifiTrafficStats.trim(curT);
    }
}
