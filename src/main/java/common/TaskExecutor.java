/*
 * Runs tasks off the caller's thread, one after another on a single background daemon thread.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "reflow_task");
        t.setDaemon(true);
        return t;
    });

    /**
     * type is the caller's task kind; every kind shares the same background thread.
     */
    public static void execute(int type, BaseTask task) {
        EXECUTOR.execute(task);
    }
}
