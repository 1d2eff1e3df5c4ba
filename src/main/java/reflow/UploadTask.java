/*
 * Sends one payload through the owning ReflowTask's upload channel and settles the result: on
 * success any backing file is deleted, on failure saveFailed is called, and every non-empty
 * attempt is passed to MonitorUploadTask.recordUpload. run wraps upload so any Throwable is only
 * logged, while direct callers of upload get the boolean outcome.
 */
package reflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.BaseTask;
import common.DebugLog;
import common.EmptyChecker;
import common.FileUtils;
import common.UploadCallback;

import java.io.File;

public class UploadTask extends BaseTask {

    public final ReflowTask reflowTask;
    @Nullable
    public final File file;
    @NonNull
    public final byte[] data;
    public final String tag;

    /**
     * file may be null; it is used only for logging and deletion, and data is what gets sent.
     */
    public UploadTask(ReflowTask task, @Nullable File file, @NonNull byte[] data, String tag) {
        this.reflowTask = task;
        this.file = file;
        this.data = data;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            upload();
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error(tag, "UploadTask: runInnerSync error.", e);
            }
        }
    }

    public boolean upload() {
        // Empty data returns before any network call, so nothing is logged, deleted or reported.
        if (EmptyChecker.isEmpty(data)) {
            return true; //当无数据时，视为上传成功。
        }

        final String fileName = file == null ? "null" : file.getName();
        if (DebugLog.isEnabled()) DebugLog.debug(tag, "UploadTask: startUpload : " + fileName + ", " + data.length + ", " + reflowTask.getUrl());

        // A one-element array lets the anonymous callback write the result; it is read right after
        // upload returns, so if no callback has run by then the attempt counts as successful.
        final boolean[] success = {true};
        long t1 = System.currentTimeMillis();
        final StringBuilder sbMsg = new StringBuilder();
        reflowTask.getUploadChannel().upload(reflowTask.getUrl(), data, new UploadCallback() {
            @Override
            public void onFailure(String errMsg) {
                success[0] = false;
                sbMsg.append(errMsg);
            }

            @Override
            public void onResponse(String msg) {
                // A delivered response can still fail the attempt when acceptResponse rejects the
                // message.
                success[0] = reflowTask.acceptResponse(msg);
                sbMsg.append(msg);
            }
        });

        boolean upFlag = success[0];
        long t2 = System.currentTimeMillis();
        if (DebugLog.isEnabled()) DebugLog.debug(tag, "UploadTask: uploadFlag=" + upFlag + ", cost=" + (t2 - t1) + "ms, retMsg=" + sbMsg);

        if (upFlag) {//上传成功时，文件删除
            if (file != null) {
                boolean flagDelete = FileUtils.delete(file);
                if (DebugLog.isEnabled()) DebugLog.debug(tag, "UploadTask: deleteFlag=" + flagDelete + ", fileName=" + fileName);
            }
        } else {
            saveFailed();
        }
        // Recorded after deletion, so on success the file may no longer exist on disk.
        MonitorUploadTask.recordUpload(reflowTask, file, data, upFlag);
        return upFlag;
    }

    public final void saveFailed() {
        ReflowTask.OnlineState onlineState = reflowTask.getOnlineState();
        if (DebugLog.isEnabled()) {
            DebugLog.debug(tag, "UploadTask: writeToFileAfterFailed: writeFileName=" + ("ignored") +
                    ", lenBytes=" + data.length + ", isFile=" + (file != null));
        }
    }

}
