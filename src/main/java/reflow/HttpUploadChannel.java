/*
 * The default UploadChannel: POSTs the bytes to the URL with HttpURLConnection and calls back
 * before upload returns, onResponse with the body on HTTP 200 and onFailure otherwise. It also
 * lends its cached thread pool through execute; jobs there may submit and wait for more jobs.
 */
package reflow;

import common.CloseUtil;
import common.UploadCallback;
import common.UploadChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUploadChannel implements UploadChannel {

    /**
     * A cached pool starts a new thread whenever none is idle, so a job waiting on a job it
     * submitted is not starved; daemon threads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "reflow_http");
        t.setDaemon(true);
        return t;
    });

    private static volatile HttpUploadChannel instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that read it without taking the lock.
     */
    public static HttpUploadChannel getInstance() {
        if (instance == null) {
            synchronized (HttpUploadChannel.class) {
                if (instance == null) {
                    instance = new HttpUploadChannel();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable job) {
        EXECUTOR.execute(job);
    }

    @Override
    public void upload(String url, byte[] data, UploadCallback callback) {
        int code;
        String body;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // Sends a Content-Length of data.length and streams the body without buffering it; a
            // null data throws here and ends in onFailure.
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(data);
            } finally {
                CloseUtil.closeQuietly(out);
            }
            // getResponseCode returns any status, 500 included, without throwing, so only
            // connection and read errors reach the catch.
            code = conn.getResponseCode();
            body = code == 200 ? readAll(conn.getInputStream()) : null;
        } catch (Throwable e) {
            callback.onFailure("upload error: " + e);
            return;
        } finally {
            if (conn != null) {
                // Runs on both paths, and on success only after readAll has read and closed the
                // body.
                conn.disconnect();
            }
        }
        // The callback is called outside the try, so an exception thrown by onResponse is not
        // turned into a second, onFailure call.
        if (code == 200) {
            callback.onResponse(body);
        } else {
            callback.onFailure("http code " + code);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            // Decodes as UTF-8 only after the whole body is in memory, so a multi-byte character
            // split across two 4096-byte chunks stays whole.
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            CloseUtil.closeQuietly(in);
        }
    }
}
