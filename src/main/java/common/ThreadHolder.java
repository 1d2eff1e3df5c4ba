/*
 * Keeps started HandlerThreads by name. Removing one quits it safely, so messages already due,
 * such as a queued SHUTDOWN, still run before the thread ends.
 */
package common;

import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public class ThreadHolder {

    private static final Map<String, HandlerThread> THREADS = new HashMap<>();

    public static synchronized HandlerThread getThread(String name) {
        return THREADS.get(name);
    }

    /**
     * Starts a new thread under name, quitting any thread held under it before.
     */
    public static synchronized HandlerThread createThread(String name) {
        removeThread(name);
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        THREADS.put(name, thread);
        return thread;
    }

    public static synchronized void removeThread(String name) {
        HandlerThread thread = THREADS.remove(name);
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
