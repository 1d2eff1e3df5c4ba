/*
 * Runs the reflow jobs as a caller does: register, feed records, force uploads to a local server
 * and unregister, then checks the files on disk and what the server received.
 */
package reflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import c.t.m.g.ReflowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReflowFlowTest extends ReflowTestBase {

    /**
     * Connectivity-change intent. A receiver matching it is registered with the first task and
     * removed when the last task is unregistered.
     */
    private final Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * Registers the task, queues two records, forces an upload of its files, and idles the task's
     * handler so the records are written and the upload started before the directory is returned.
     */
    private String feedAndForceUpload() {
        init();
        assertEquals(0, ReflowManager.getInstance().registerReflow(task));
        ReflowManager.getInstance().notifyReflow("Gps", "a");
        ReflowManager.getInstance().notifyReflow("Gps", "b");
        ReflowManager.getInstance().forceUpload("Gps", ReflowCallback.StorageMode.FILES, 0);
        idleHandler("Gps");
        return task.getCacheDir();
    }

    @Test
    public void registerStartsThreadAndReceiver() {
        init();
        // No receiver exists before registration, so the later check shows that registering adds
        // it.
        assertFalse(shadowOf(app).hasReceiverForIntent(connectivity));
        assertEquals(0, ReflowManager.getInstance().registerReflow(task));
        ReflowHandler handler = (ReflowHandler) ReflowManager.getInstance().getReflow("Gps");
        // The task's handler runs on a live thread named tx_loc_reflow.
        Thread thread = handler.getHandler().getLooper().getThread();
        assertEquals("tx_loc_reflow", thread.getName());
        assertTrue(thread.isAlive());
        assertTrue(shadowOf(app).hasReceiverForIntent(connectivity));
        assertTrue(new File(task.getCacheDir()).isDirectory());
    }

    @Test
    public void returnCodes() {
        // As the calls below show, registerReflow returns 1 before init and 2 for a null task or a
        // refused name. It returns 3 for a disabled task and 5 for a negative retry count, in
        // which case the task is not kept. It returns 0 on success, and 4 for another new task
        // once Gps is registered.
        assertEquals(1, ReflowManager.getInstance().registerReflow(task));
        init();
        assertEquals(2, ReflowManager.getInstance().registerReflow(null));
        // All, lowercase gps, Gps_1 and the empty name are each refused, while Gps itself is
        // accepted later.
        for (String bad : Arrays.asList("All", "gps", "Gps_1", "")) {
            task.name = bad;
            assertEquals(bad, 2, ReflowManager.getInstance().registerReflow(task));
        }
        task.name = "Gps";
        task.enabled = false;
        assertEquals(3, ReflowManager.getInstance().registerReflow(task));
        TestTask broken = newTask();
        broken.name = "Broken";
        broken.retryCount = -1;
        assertEquals(5, ReflowManager.getInstance().registerReflow(broken));
        assertEquals(null, ReflowManager.getInstance().getReflow("Broken"));
        task.enabled = true;
        assertEquals(0, ReflowManager.getInstance().registerReflow(task));
        assertEquals(4, ReflowManager.getInstance().registerReflow(newTask()));
    }

    @Test
    public void recordsAreEncodedIntoWorkingFile() throws Exception {
        init();
        ReflowManager.getInstance().registerReflow(task);
        ReflowManager.getInstance().notifyReflow("Gps", "a");
        ReflowManager.getInstance().notifyReflow("Gps", "b");
        // Records for a name that was never registered are ignored, so only a and b reach the
        // file.
        ReflowManager.getInstance().notifyReflow("Nobody", "c");
        idleHandler("Gps");
        File file = new File(task.getCacheDir(), task.getUniqueName());
        // prefix once per file, extra info after every flush, each chunk encoded on its own
        assertEquals("<P\nE\na\n><E\nb\n>", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void renameOnSizeAndAge() throws Exception {
        init();
        // With a limit of 20, the one-letter record stays in the working file. The ten-letter
        // record then leads to the file being renamed with an underscore and 14 digits, leaving
        // one file.
        task.maxTotalSize = 20;
        ReflowManager.getInstance().registerReflow(task);
        String dir = task.getCacheDir();
        ReflowManager.getInstance().notifyReflow("Gps", "a");
        idleHandler("Gps");
        assertEquals(Collections.singletonList(task.getUniqueName()), names(dir));
        ReflowManager.getInstance().notifyReflow("Gps", "bbbbbbbbbb");
        idleHandler("Gps");
        assertEquals(1, names(dir).size());
        String renamed = names(dir).get(0);
        assertTrue(renamed, renamed.matches(task.getUniqueName() + "_\\d{14}"));

        // a working file created more than three days ago is renamed on the next write
        File other = new File(dir, renamed);
        // The renamed file is moved aside as keep, so the age check below is the only rename
        // counted.
        File keep = new File(dir, "keep");
        assertTrue(other.renameTo(keep));
        ReflowManager.getInstance().notifyReflow("Gps", "c");
        idleHandler("Gps");
        // Backdating the working file's creation time by four days, 345,600,000 ms, makes the next
        // write rename it. That leaves keep and the newly renamed file, and no working file.
        ReflowUtil.getSharedPrefs().edit().putLong("Gps_time_create_w_f",
                System.currentTimeMillis() - 4L * 24 * 3600 * 1000).commit();
        ReflowManager.getInstance().notifyReflow("Gps", "d");
        idleHandler("Gps");
        assertFalse(new File(dir, task.getUniqueName()).exists());
        assertEquals(2, names(dir).size());
    }

    @Test
    public void forceUploadSendsAndDeletes() throws Exception {
        String dir = feedAndForceUpload();
        // The upload finishes away from the test thread, so the test polls until the server has
        // one body and the directory is empty.
        waitFor(() -> received.size() == 1 && names(dir).isEmpty());
        // The server receives the file's bytes exactly as they were written.
        assertEquals("<P\nE\na\n><E\nb\n>", received.get(0));
    }

    @Test
    public void refusedUploadKeepsFile() throws Exception {
        // The local server answers 500, so the upload is refused and a renamed file stays in the
        // directory.
        status = 500;
        String dir = feedAndForceUpload();
        waitFor(() -> received.size() == 1);
        // Waits for the upload work to finish before checking that the file is still there.
        drainExecutor();
        assertEquals(1, names(dir).size());
        assertTrue(names(dir).get(0).startsWith(task.getUniqueName() + "_"));
    }

    @Test
    public void nothingSentOnMobileOrNoNetwork() throws Exception {
        // On a mobile network the forced upload sends nothing. With no network (-1), forcing All
        // sends nothing either, and the one file stays.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        String dir = feedAndForceUpload();
        drainExecutor();
        setNetwork(-1);
        ReflowManager.getInstance().forceUpload("All", ReflowCallback.StorageMode.FILES, 0);
        idleHandler("Gps");
        drainExecutor();
        assertEquals(0, received.size());
        assertEquals(1, names(dir).size());
    }

    @Test
    public void twoRenamesInOneSecondKeepBothFiles() throws Exception {
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        init();
        ReflowManager.getInstance().registerReflow(task);
        // Sleeps to the start of the next second so both renames fall in the same second. The
        // mobile network keeps either file from being uploaded.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        for (String record : Arrays.asList("a", "b")) {
            ReflowManager.getInstance().notifyReflow("Gps", record);
            ReflowManager.getInstance().forceUpload("Gps", ReflowCallback.StorageMode.FILES, 0);
            idleHandler("Gps");
        }
        drainExecutor();
        // Both files remain, so a second rename within the same second does not overwrite the
        // first.
        assertEquals(2, names(task.getCacheDir()).size());
    }

    @Test
    public void unregisterFlushesBeforeThreadStops() throws Exception {
        init();
        task.retryCount = 1000;
        ReflowManager.getInstance().registerReflow(task);
        TestTask second = newTask();
        second.name = "Wifi";
        ReflowManager.getInstance().registerReflow(second);
        ReflowManager.getInstance().notifyReflow("Gps", "pending");
        Thread thread = ((ReflowHandler) ReflowManager.getInstance().getReflow("Gps")).getHandler().getLooper().getThread();
        idleHandler("Gps");
        String dir = task.getCacheDir();
        // After the handler idles, the pending record is not yet on disk with this task's
        // settings.
        assertTrue(names(dir).isEmpty());

        // The thread is shared: it keeps running while Wifi is still registered and stops only
        // after the last task is unregistered.
        ReflowManager.getInstance().unregisterReflow("Gps");
        assertTrue(thread.isAlive());
        ReflowManager.getInstance().unregisterReflow("Wifi");
        // Waits up to ten seconds for the thread to end.
        thread.join(10000);
        assertFalse(thread.isAlive());
        assertFalse(shadowOf(app).hasReceiverForIntent(connectivity));
        // Unregistering wrote the pending record to a renamed file before the thread stopped.
        assertEquals(1, names(dir).size());
        File renamed = new File(dir, names(dir).get(0));
        assertEquals("<P\nE\npending\n>", new String(Files.readAllBytes(renamed.toPath()), "UTF-8"));
    }
}
