/*
 * Shared setup of the reflow tests: a task with adjustable limits, a ReflowContext over the test
 * application, a local HTTP server standing for the upload URL, network switching and bounded
 * waits for the handler thread and the background executor.
 */
package reflow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import c.t.m.g.ReflowManager;
import com.sun.net.httpserver.HttpServer;
import common.BaseTask;
import common.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public abstract class ReflowTestBase {

    /** Records are wrapped as "<chunk>" so the file shows each encoded chunk. */
    public static class TestTask extends ReflowTask {
        /**
         * Public knobs that each test may lower. The 1 << 20 defaults are large enough that none
         * of these limits takes effect unless a test changes it.
         */
        public String name = "Gps";
        public String url;
        public boolean enabled = true;
        public int retryCount = 1;
        public int maxFileCount = 1;
        public long maxTotalSize = 1 << 20;
        public long onceWifi = 1 << 20;
        public long dayWifi = 1 << 20;
        public long month = 1 << 20;
        /**
         * Filled by logStats in call order, so logged.get(0) holds the first monitor run's stats.
         */
        public final List<ReflowStats> logged = new ArrayList<>();

        @Override public byte[] encode(byte[] bytes) {
            return ("<" + new String(bytes, StandardCharsets.UTF_8) + ">").getBytes(StandardCharsets.UTF_8);
        }
        @Override public String getName() { return name; }
        @Override public String getUrl() { return url; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public OnlineState getOnlineState() { return OnlineState.OnLine; }
        @Override public String getFileSuffix() { return "\n"; }
        @Override public String getFilePrefix() { return "P"; }
        @Override public String getExtraInfo() { return "E"; }
        /**
         * Only the second entry varies, and it serves as the per-run (once) cap in the upload
         * tests.
         */
        @Override public long[] getDirLimits() { return new long[]{0, onceWifi}; }
        @Override public long getExpireTime() { return 7L * 24 * 3600 * 1000; }
        @Override public int getRetryCount() { return retryCount; }
        /**
         * Only the second entry varies, and it serves as the daily cap in the upload tests.
         */
        @Override public long[] getSpaceLimits() { return new long[]{0, dayWifi}; }
        @Override public long getMaxFileSize() { return 1 << 20; }
        @Override public int getMaxFileCount() { return maxFileCount; }
        @Override public long getMaxTotalSize() { return maxTotalSize; }
        @Override public long getMaxBufferSize() { return 3600 * 1000; }
        @Override public long getMaxSpaceBytes() { return month; }
        @Override public NetworkType getNetworkType() { return NetworkType.Wifi; }
        @Override public void logStats(ReflowStats stats) { logged.add(stats); }
    }

    protected Application app;
    protected HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread writes it.
     */
    protected volatile int status = 200;
    /**
     * Synchronized because the server thread appends while the test thread reads.
     */
    protected final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    protected TestTask task;

    @Before
    public void setUpBase() throws Exception {
        // Clearing the singleton means registrations and init from an earlier test do not leak
        // into this one.
        ReflowManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, and newTask reads it back for the upload URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each request body, then answers with the current status and a 2-byte "ok" body.
        server.createContext("/up", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        task = newTask();
        // Wi-Fi is the default network; tests switch it with setNetwork.
        setNetwork(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDownBase() throws Exception {
        // Looper threads are gathered before unregistering, then joined for up to 10 s each. A
        // thread still alive after that is not reported.
        List<Thread> threads = new ArrayList<>();
        for (ReflowHandler h : ReflowManager.getInstance().reflows.values()) {
            threads.add(h.getHandler().getLooper().getThread());
        }
        ReflowManager.getInstance().unregisterReflow("All");
        for (Thread t : threads) {
            t.join(10000);
        }
        // Lets queued background work finish before the server stops, so a late upload does not
        // hit a closed port.
        drainExecutor();
        server.stop(0);
        ReflowManager.instance = null;
    }

    protected TestTask newTask() {
        TestTask t = new TestTask();
        // The URL points at the "/up" context registered in setUpBase.
        t.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/up";
        return t;
    }

    protected void init() {
        // The AppInfo values set here (app1, 2.5, ch9, dev7) are the ones the log-record and
        // cache-key tests expect.
        ReflowManager.getInstance().init(new ReflowContext() {
            @Override public Context getContext() { return app; }
            @Override public AppInfo getAppInfo() {
                return new AppInfo() {
                    @Override public String getAppId() { return "app1"; }
                    @Override public String getAppVersion() { return "2.5"; }
                    @Override public String getChannel() { return "ch9"; }
                    @Override public String getDeviceId() { return "dev7"; }
                };
            }
        });
    }

    /** type -1 means no network. */
    protected void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type sets the active network to null; any other type becomes a connected
        // NetworkInfo.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Lets the handler thread of a registered task process everything due. */
    protected static void idleHandler(String name) {
        Looper looper = ((ReflowHandler) ReflowManager.getInstance().getReflow(name)).getHandler().getLooper();
        // Runs the messages that are due on that task's looper and returns once the queue is idle.
        shadowOf(looper).idle();
    }

    /** Waits until every task queued on the background executor so far has run. */
    protected static void drainExecutor() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The marker task counts the latch down when it runs; the await fails the test if that has
        // not happened within 10 s.
        TaskExecutor.execute(0, new BaseTask() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * Polls the condition every 10 ms and fails with "timed out" after 10 s.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    protected static List<String> names(String dir) {
        // list() returns null for a missing directory, which gives an empty list; sorting makes
        // the asserts independent of listing order.
        String[] list = new File(dir).list();
        List<String> names = new ArrayList<>();
        if (list != null) {
            Collections.addAll(names, list);
        }
        Collections.sort(names);
        return names;
    }
}
