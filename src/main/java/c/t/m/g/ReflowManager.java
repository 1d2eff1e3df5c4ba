/*
 * Keeps one process-wide registry of named reflow tasks, each wrapped in a ReflowHandler that runs
 * on the shared "tx_loc_reflow" handler thread. init must supply a ReflowContext first. Without
 * it, registration returns 1 and unregistering does nothing. The first successful registration
 * starts the thread and a connectivity receiver, and removing the last entry stops both. Network
 * changes, forced uploads and messages are routed to one handler by name, or to every handler when
 * the name is "All".
 */
package c.t.m.g;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.HandlerThread;

import androidx.annotation.Nullable;

import common.DebugLog;
import common.EmptyChecker;
import common.Logger;
import common.Releasable;
import common.ThreadHolder;
import common.ThreadWatcher;
import reflow.NetworkUtil;
import reflow.ReflowCallback;
import reflow.ReflowContext;
import reflow.ReflowHandler;
import reflow.ReflowTask;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class ReflowManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager.
     */
    public static volatile ReflowManager instance;
    public ReflowContext provider = null;
    /**
     * Keyed by task name. registerInner rejects "All", so it never becomes a key and can serve as
     * a broadcast selector.
     */
    public final Map<String, ReflowHandler> reflows = new Hashtable<>();
    /**
     * Set by startInner and cleared by stopInner, which makes both calls idempotent: no second
     * thread and no double receiver registration.
     */
    public volatile boolean started = false;

    public static ReflowManager getInstance() {
        if (instance == null) {
            synchronized (ReflowManager.class) {
                if (instance == null) {
                    instance = new ReflowManager();
                }
            }
        }
        return instance;
    }

    public synchronized int registerReflow(ReflowTask reflow) {
        int regCode = registerInner(reflow);
        String msg = "registerReflow:" + (reflow == null ? "null" : reflow.getName()) + ", regCode=" + regCode + ", mapSize=" + reflows.size();
        Logger.info("Reflow", msg);

        if (DebugLog.isEnabled()) {
            DebugLog.debug("DataReflowMgr", msg);
        }
        return regCode;
    }

    @Nullable
    public synchronized ReflowCallback getReflow(String name) {
        return reflows.get(name);
    }

    public synchronized void init(ReflowContext c) {
        provider = c;
        if (DebugLog.isEnabled()) {
            DebugLog.debug("DataReflowMgr", "init()");
        }
    }

    public synchronized void forceUpload(String name, ReflowCallback.StorageMode mode, long interval) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug("DataReflowMgr", "forceUpload:" + name + ", " + mode + ", " + interval);
        }
        // "All" passes the same mode and interval to every handler. Any other name reaches at most
        // one handler, and an unknown name is ignored.
        if ("All".equals(name)) {
            for (String key : reflows.keySet()) {
                ReflowHandler r = reflows.get(key);
                if (r != null) {
                    r.onWritten(mode, interval);
                }
            }
        } else {
            ReflowCallback r = getReflow(name);
            if (r != null) {
                r.onWritten(mode, interval);
            }
        }
    }

    public synchronized void notifyReflow(String name, String message) {
        // A null name is dropped before lookup because Hashtable.get throws on a null key.
        if (name != null && message != null) {
            ReflowCallback r = getReflow(name);
            if (r != null) {
                r.onMessage(message);
            }
        }
    }

    // Returns 0 on success; 1 no provider, 2 invalid name, 3 disabled, 4 already registered, 5 failure.
    public final int registerInner(ReflowTask reflow) {
        if (provider == null) {
            return 1;
        }
        String name = reflow == null ? "" : reflow.getName();
        // A name must start with an uppercase ASCII letter followed only by letters and digits.
        // For example, "WifiScan" passes, while "wifiScan", "Wifi_Scan" and the reserved "All"
        // return 2. A null task yields the empty name, so it returns 2 before isEnabled is called
        // on it.
        if (EmptyChecker.isEmpty(name) || "All".equals(name) || !name.matches("^[A-Z][a-zA-Z0-9]*$")) {
            return 2;
        }
        if (!reflow.isEnabled()) {
            return 3;
        }
        if (reflows.containsKey(reflow.getName())) {
            return 4;
        }
        try {
            // Starting only for the first entry ties the lifetime of the thread and receiver to a
            // non-empty map.
            if (reflows.isEmpty()) {
                startInner();
            }
            reflow.cacheKey = null;
            ReflowHandler r = new ReflowHandler(reflow);
            // This normally finds the thread created by startInner and creates one only if it is
            // missing.
            HandlerThread h = ThreadHolder.getThread("tx_loc_reflow");
            if (h == null) {
                h = ThreadHolder.createThread("tx_loc_reflow");
            }
            r.start(h.getLooper());
            // Gives the new handler the current network type immediately, since the receiver
            // reports only later changes.
            r.onEvent(NetworkUtil.getNetworkType());
            // The handler is stored only after starting, so an exception in start or onEvent
            // returns 5 and leaves no entry.
            reflows.put(reflow.getName(), r);
            return 0;
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error("DataReflowMgr", "register " + reflow.getName() + " error.", e);
            }
            return 5;
        }
    }

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                try {
                    NetworkUtil.NetworkType net = NetworkUtil.getNetworkType();
                    // A change to no network is not forwarded. Handlers hear only of connections
                    // that appear or switch type.
                    if (net != NetworkUtil.NetworkType.NETWORK_NONE) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.debug("DataReflowMgr", "onNetworkConnectChanged:" + net);
                        }
                        for (String key : reflows.keySet()) {
                            ReflowCallback r = reflows.get(key);
                            if (r != null) {
                                r.onEvent(net);
                            }
                        }
                    }
                } catch (Throwable e) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.error("DataReflowMgr", "mNetworkMonitorReceiver onReceive error.", e);
                    }
                }
            }
        }
    };

    public synchronized ReflowContext getProvider() {
        return provider;
    }

    public synchronized void unregisterReflow(String name) {
        // With no provider, registerInner returns 1 before adding anything, so the map has nothing
        // to release.
        if (name != null && provider != null) {
            try {
                if ("All".equals(name)) {
                    // Removing through the iterator lets every entry be released and dropped in
                    // one pass.
                    Iterator<Map.Entry<String, ReflowHandler>> it = reflows.entrySet().iterator();
                    while (it.hasNext()) {
                        Releasable r = it.next().getValue();
                        if (r != null) {
                            r.release();
                        }
                        it.remove();
                    }
                } else {
                    Releasable r = reflows.get(name);
                    if (r != null) {
                        r.release();
                    }
                    // Removal runs even for an absent name, so the emptiness check below sees the
                    // final map.
                    reflows.remove(name);
                }
                // Emptying the map, whether through "All" or through the last name, stops the
                // shared thread and receiver.
                if (reflows.isEmpty()) {
                    stopInner();
                }
            } catch (Throwable e) {
                if (DebugLog.isEnabled()) {
                    DebugLog.error("DataReflowMgr", "unregisterReflow() error.", e);
                }
            }
            String msg = "unregisterReflow:" + name + ", mapSize=" +
                    reflows.size();
            Logger.info("Reflow", msg);
            if (DebugLog.isEnabled()) {
                DebugLog.debug("DataReflowMgr", msg);
            }
        }
    }

    public final void stopInner() {
        if (!started) {
            return;
        }
        // Cleared before teardown, so even if teardown throws, the next first registration runs
        // startInner again.
        started = false;
        try {
            if (DebugLog.isEnabled()) {
                DebugLog.debug("DataReflowMgr", "shutdownInner()");
            }
            HandlerThread h = ThreadHolder.getThread("tx_loc_reflow");
            if (h != null) {
                ThreadWatcher.unwatch(h.getLooper().getThread());
            }
            ThreadHolder.removeThread("tx_loc_reflow");
            provider.getContext().unregisterReceiver(networkReceiver);
        } catch (Throwable e) {
            e.printStackTrace();
            if (DebugLog.isEnabled()) {
                DebugLog.error("DataReflowMgr", "shutdownInner() error.", e);
            }
        }
    }

    public final void startInner() {
        if (started) {
            return;
        }
        started = true;
        try {
            if (DebugLog.isEnabled()) {
                DebugLog.debug("DataReflowMgr", "startInner()");
            }
            // The new thread's looper thread is handed to ThreadWatcher, and stopInner unwatches
            // it.
            ThreadWatcher.watch(ThreadHolder.createThread("tx_loc_reflow").getLooper().getThread());
            IntentFilter f = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Uses the provider's context. registerInner only calls this method after checking
            // that provider is set.
            provider.getContext().registerReceiver(networkReceiver, f);
        } catch (Throwable e) {
            if (DebugLog.isEnabled()) {
                DebugLog.error("DataReflowMgr", "startInner() error.", e);
            }
        }
    }
}
