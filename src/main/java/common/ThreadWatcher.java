/*
 * Keeps the set of long-lived threads that are being watched.
 */
package common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ThreadWatcher {

    private static final Set<Thread> WATCHED = Collections.synchronizedSet(new HashSet<Thread>());

    public static void watch(Thread thread) {
        WATCHED.add(thread);
    }

    public static void unwatch(Thread thread) {
        WATCHED.remove(thread);
    }
}
