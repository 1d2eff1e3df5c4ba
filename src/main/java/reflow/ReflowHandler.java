/*
 * Buffers incoming text records on a handler thread, encodes them in chunks and appends them to
 * one working file in the cache directory. It renames that file to a timestamped name now and
 * then, so that background tasks can upload and clean it. The callbacks only post messages, so the
 * buffer, the list and the file are touched only from handleMessage on one looper thread. Data
 * moves from buffer (text) to combineList (encoded chunks) to the working file, so flushBuffer
 * must run before flushCombineList for pending text to reach disk. start posts INIT, which resets
 * state and arms a repeating UPLOAD_FILE; stop posts SHUTDOWN, which flushes everything and drops
 * all pending messages.
 */
package reflow;

import android.os.Looper;
import android.os.Message;

import common.EmptyChecker;
import common.DebugLog;
import common.FileUtils;
import common.BaseTask;
import common.PrefsProvider;
import common.HandlerUtil;
import common.DateFormats;
import common.CloseUtil;
import common.ByteArrays;
import common.BaseHandlerWorker;
import common.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReflowHandler extends BaseHandlerWorker implements ReflowCallback {

    private static final int MSG_WHAT_INIT = 1001;
    private static final int MSG_WHAT_SHUTDOWN = 1002;
    private static final int MSG_WHAT_PROCESS_DATA = 1003;
    private static final int MSG_WHAT_UPLOAD_FILE = 1004;
    private static final int MSG_WHAT_WAKE_PERIOD = 1005;
    private static final int MSG_WHAT_PROCESS_NET_EVENT = 1006;
    private static final int MSG_WHAT_PROCESS_FORCE_UPLOAD = 1007;

    /**
     * Gives renamed files a suffix with one-second resolution, appended to the working file's name
     * by buildFileName.
     */
    public static final SimpleDateFormat TIME_FORMAT = DateFormats.get("yyyyMMddHHmmss");


    public final ReflowTask config;
    /**
     * Holds text not yet encoded; it is flushed once its length exceeds config.getRetryCount(),
     * which also sets its initial capacity.
     */
    public final StringBuffer buffer;
    /**
     * Encoded chunks waiting to be appended to the working file in one write; they are written
     * once their count reaches getMaxFileCount(), or on upload, force-upload and shutdown.
     */
    public final List<byte[]> combineList = new ArrayList<>();
    public final String tag;

    /**
     * Tracks whether the file prefix is already in the buffer for the current working file; rename
     * and reset clear it, so the next working file gets the prefix again.
     */
    public boolean headerWritten = false;

    public ReflowHandler(ReflowTask config) {
        super();
        this.config = config;
        tag = "ReflowImpl" + config.getName();
        buffer = new StringBuffer(config.getRetryCount());
    }

    /**
     * The working file is named only getUniqueName(), so the added "_" plus timestamp keeps
     * renamed files apart from it.
     */
    public static String buildFileName(ReflowTask config) {
        return config.getUniqueName() + "_" + TIME_FORMAT.format(new Date());
    }

    @Override
    public void onEvent(NetworkUtil.NetworkType event) {
        // Any other network type queues a delayed upload; the handler removes queued copies when
        // one runs, so a burst of events leads to one upload.
        if (event == NetworkUtil.NetworkType.NETWORK_NONE) {
            return;
        }
        handleInner(MSG_WHAT_PROCESS_NET_EVENT, 15 * 1000);
    }

    @Override
    public void onMessage(String str) {
        // Posting keeps buffer appends on the handler thread; the string travels as msg.obj and is
        // cast back to String in PROCESS_DATA.
        HandlerUtil.sendMessage(getHandler(), MSG_WHAT_PROCESS_DATA, 0, 0, str);
    }

    @Override
    public void onWritten(StorageMode mode, long delayMillis) {
        // The mode travels in msg.obj; the handler renames and uploads only for StorageMode.FILES,
        // and other modes only flush.
        Message msg = HandlerUtil.obtainMessage(getHandler(), MSG_WHAT_PROCESS_FORCE_UPLOAD, 0, 0, mode);
        HandlerUtil.sendMessageDelayed(getHandler(), msg, delayMillis);
    }

    @Override
    public int start(Looper looper) {
        // Creating the cache directory first gives writeCombinedFile's createNewFile a parent
        // directory.
        FileUtils.makeDirs(config.getCacheDir());
        DebugLog.debug(tag, "start reflow id: " + config.getCacheKey() +", cacheDir=" + config.getCacheDir());
        attachLooper(looper);
        handleInner(MSG_WHAT_INIT, 0);
        return 0;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void stop() {
        handleInner(MSG_WHAT_SHUTDOWN, 0);
    }

    @Override
    public void handleMessage(Message msg) {
        // PROCESS_DATA is left out of the log because it arrives once per record.
        if (DebugLog.isEnabled() && msg.what != MSG_WHAT_PROCESS_DATA) {
            DebugLog.debug(tag, "handleInnerMessage:" + msg.what);
        }
        switch (msg.what) {
            case MSG_WHAT_INIT: {
                HandlerUtil.removeMessages(getHandler(), MSG_WHAT_INIT);
                TaskExecutor.execute(1, new MonitorUploadTask(config, tag));
                reset();
                // Starts the repeating upload cycle; reset just above has already scheduled
                // cleanup of old files.
                handleInner(MSG_WHAT_UPLOAD_FILE, config.getMaxBufferSize());
                break;
            }
            case MSG_WHAT_SHUTDOWN: {
                // Flushing text before chunks makes sure every pending record reaches the file
                // before any rename.
                flushBuffer();
                flushCombineList();
                if (config.isTimestampedName()) {
                    renameCurrentFile("shutdown");
                }
                reset();
                HandlerUtil.removeAllMessages(getHandler());
                // Returns instead of breaking, so no WAKE_PERIOD is re-armed after all messages
                // are removed.
                return;
            }
            case MSG_WHAT_PROCESS_DATA: {
                // Measured before the prefix is appended, so the extra info goes in whenever the
                // buffer was empty, that is after every flushBuffer and not only once per file.
                // Example with prefix P, extra E and suffix "\n": the first record "a" gives
                // "P\nE\na\n", and after a flush the record "b" gives "E\nb\n".
                boolean firstOfNewFile = (buffer.length() == 0);
                if (!headerWritten) {
                    String prefix = config.getFilePrefix();
                    if (!EmptyChecker.isEmpty(prefix)) {
                        buffer.append(prefix).append(config.getFileSuffix());
                    }
                    headerWritten = true;
                }
                if (firstOfNewFile) {
                    String firstFileInfo = config.getExtraInfo();
                    if (!EmptyChecker.isEmpty(firstFileInfo)) {
                        buffer.append(firstFileInfo).append(config.getFileSuffix());
                    }
                }
                String data = (String) msg.obj;
                buffer.append(data).append(config.getFileSuffix());
                if (buffer.length() > config.getRetryCount()) {
                    flushBuffer();
                }
                // Checked after the flush, so a chunk added just now can trigger a file write
                // within the same message.
                if (combineList.size() >= config.getMaxFileCount()) {
                    flushCombineList();
                }
                return;
            }
            case MSG_WHAT_PROCESS_NET_EVENT: {
                HandlerUtil.removeMessages(getHandler(), MSG_WHAT_PROCESS_NET_EVENT);
                uploadLocalFiles(false);
                return;
            }
            case MSG_WHAT_WAKE_PERIOD: {
                HandlerUtil.removeMessages(getHandler(), MSG_WHAT_WAKE_PERIOD);
                uploadLocalFiles(false);
                scheduleOldLogUpload();
                break;
            }
            case MSG_WHAT_UPLOAD_FILE: {
                // Drops duplicate queued copies; the case re-arms itself at its end, so uploads
                // repeat every getMaxBufferSize() interval.
                HandlerUtil.removeMessages(getHandler(), MSG_WHAT_UPLOAD_FILE);
                flushBuffer();
                flushCombineList();
                // the online state is read, but does not change what follows
                config.getOnlineState();
                uploadLocalFiles(false);
                handleInner(MSG_WHAT_UPLOAD_FILE, config.getMaxBufferSize());
                return;
            }
            case MSG_WHAT_PROCESS_FORCE_UPLOAD: {
                HandlerUtil.removeMessages(getHandler(), MSG_WHAT_PROCESS_FORCE_UPLOAD);
                StorageMode mode = (StorageMode) msg.obj;
                flushBuffer();
                flushCombineList();
                // Renaming first moves the just-written data under a timestamped name before a
                // forced upload is scheduled.
                if (mode == StorageMode.FILES) {
                    renameCurrentFile("forceUpload");
                    uploadLocalFiles(true);
                }
                return;
            }
            default:
                // noop
                return;
        }
        // Only INIT and WAKE_PERIOD break out of the switch to reach this, so once started the
        // wake cycle re-arms itself.
        handleInner(MSG_WHAT_WAKE_PERIOD, 1800000L);
    }

    public final void uploadLocalFiles(boolean force) {
        long curT = System.currentTimeMillis();
        // The default of 0 makes the first call look long past, so it is never throttled; abs
        // keeps the gap positive if the clock moved backwards.
        long dt = curT - ((Long) PrefsProvider.get(ReflowUtil.getSharedPrefs(), prefKey("_time_l_u_fs"), 0L));
        final long lastUploadTime = Math.abs(dt);
        // Example: with a last upload 30000 earlier and force false, the call is skipped; force
        // true always passes and stores a new time.
        boolean ignore = lastUploadTime < 60000L && !force;
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "uploadLocalFiles: force=" + force +", dt=" + lastUploadTime + ", ignore=" + ignore);
        }
        if (ignore) {
            return;
        }
        // The time is stored when the task is scheduled, not when it finishes, so the throttle
        // counts from scheduling.
        PrefsProvider.put(ReflowUtil.getSharedPrefs(), prefKey("_time_l_u_fs"), curT);
        TaskExecutor.execute(1, new UploadLocalDirTask(config, force, tag));
    }

    public final String prefKey(String key) {
        return ReflowUtil.prefixedName(config, key);
    }

    public final void renameCurrentFile(String reason) {
        // Cleared even when no file exists or it is empty, so the next record adds the prefix
        // again.
        headerWritten = false;
        File file = new File(config.getCacheDir(), config.getUniqueName());
        if (!file.exists()) {
            return;
        }
        // An empty working file stays in place instead of producing an empty timestamped file.
        if (file.length() == 0) {
            return;
        }
        String tmpName = buildFileName(config);
        File tmpFile = new File(config.getCacheDir(), tmpName);
        // A rename earlier in the same second took that name: a counter keeps both files.
        for (int i = 1; tmpFile.exists(); i++) {
            tmpFile = new File(config.getCacheDir(), tmpName + "_" + i);
        }
        // The result is only logged; if renaming fails, the working file keeps its name and
        // further writes append to it.
        boolean renameFlag = file.renameTo(tmpFile);
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "renameCurWritingFile: [" + reason +
                    "] , renameFlag=" + renameFlag + ", " + file.getName() + " to " + tmpFile.getName());
        }
    }

    public final void scheduleOldLogUpload() {
        final List<String> ignorePatterns = new ArrayList<>();
        // The working file's own name is passed with the configured patterns to cleanDirSafely,
        // together with the expiry, size and batch limits below.
        ignorePatterns.add(config.getUniqueName());
        ignorePatterns.addAll(config.getIgnorePatterns());
        // Runs on the executor, not the handler thread.
        TaskExecutor.execute(1, new BaseTask() {
            @Override
            public void run() {
                try {
                    // A failing onStart is logged, and cleanup still runs afterwards.
                    config.onStart();
                } catch (Throwable e) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.error(tag, "moveOldLogToNewDir error.", e);
                    }
                }
                long expireTime = config.getExpireTime();
                long expSize = config.getMaxFileSize();
                int num = config.getBatchSize();
                ReflowUtil.cleanDirSafely(config.getCacheDir(), expireTime, expSize, num, ignorePatterns);
            }
        });
    }

    public final void flushBuffer() {
        if (buffer.length() == 0) {
            return;
        }

        String str = buffer.toString();
        buffer.setLength(0);
        byte[] data;
        byte[] src = str.getBytes(StandardCharsets.UTF_8);
        if (EmptyChecker.isEmpty(src)) {
            data = ByteArrays.EMPTY;
        } else {
            // Each chunk is encoded on its own and later appended back to back; a chunk that
            // encodes to empty bytes is dropped.
            data = config.encode(src);
        }
        if (!EmptyChecker.isEmpty(data)) {
            combineList.add(data);
        }

        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "processBufferData: srcStrLen=" + str.length() +
                    ", srcBytesLen=" + src.length + ", encBytesLen=" + data.length +
                    ", combineListSize=" + combineList.size());
        }
    }

    public final void flushCombineList() {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "processCombineDataList: combineBufSize=" + combineList.size());
        }
        if (EmptyChecker.isEmpty(combineList)) {
            return;
        }
        try {
            // the online state is read twice, but both paths write the same file
            config.getOnlineState();
            config.getOnlineState();
            writeCombinedFile();
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "processCombineDataList error.", e);
            }
        } finally {
            // Chunks are cleared even when the write throws, so data from a failed write is not
            // retried.
            combineList.clear();
        }
    }

    public final void writeCombinedFile() throws IOException {
        long curT = System.currentTimeMillis();
        File file = new File(config.getCacheDir(), config.getUniqueName());
        if (!file.exists()) {
            // The creation time is recorded only when the file is newly created; it drives the age
            // check below.
            PrefsProvider.put(ReflowUtil.getSharedPrefs(), prefKey("_time_create_w_f"), curT);
            file.createNewFile();
        }
        long startSize = file.length();
        // Opened in append mode, so each flush adds to the existing working file.
        FileOutputStream fos = new FileOutputStream(file, true);
        try {
            for (int i = 0; i < combineList.size(); i++) {
                byte[] data = combineList.get(i);
                fos.write(data);
            }
        } finally {
            CloseUtil.closeQuietly(fos);
        }
        long endSize = file.length();

        // If no time is stored, curT is used, which gives dt 0 and no age-based rename.
        long createTime = (Long) PrefsProvider.get(ReflowUtil.getSharedPrefs(), prefKey("_time_create_w_f"), curT);
        // 限制文件阻塞大小
        boolean needRename = endSize >= config.getMaxTotalSize();
        // 单个文件，最多保存3天
        long dt = curT - createTime;
        boolean needRenameOl = Math.abs(dt) > 259200000L;
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "processCombineDataListOffline: needRename=[" + needRename + ", " + needRenameOl +
                    "], writeSize=" + (endSize - startSize) + "(" + startSize + ", " + endSize +
                    "), curT=" + curT + ", createTime=" + createTime + ", dt=" + dt);
        }

        if (needRename || needRenameOl) {
            // When both limits are hit, the size reason is the one logged.
            renameCurrentFile(needRename ? "exceedFileSize" : "exceedThreeDays");
        }
    }

    public final void reset() {
        buffer.setLength(0);
        combineList.clear();
        headerWritten = false;
        // Every reset also schedules a cleanup task, so INIT and SHUTDOWN both trigger one.
        scheduleOldLogUpload();
    }
}
