/*
 * Checks the rules the reflow jobs rest on: upload caps and selection, upload statistics and
 * their key layout, directory cleanup, the location log lines and the Wi-Fi snapshot cache.
 */
package reflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import common.WifiSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ReflowRulesTest extends ReflowTestBase {

    /**
     * Writes UTF-8 text to dir/name, creating missing parent directories, then backdates the
     * modification time by ageMillis so the tests can set which file is newest. The assert fails
     * the test if the file system refuses the timestamp, rather than letting a wrong age order
     * pass unnoticed.
     */
    private static File write(String dir, String name, String text, long ageMillis) throws IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertTrue(f.setLastModified(System.currentTimeMillis() - ageMillis));
        return f;
    }

    /**
     * Runs the local-directory upload synchronously on the test thread; force is passed through
     * unchanged, and a forced run is the one the day cap does not stop.
     */
    private void upload(boolean force) {
        new UploadLocalDirTask(task, force, "test").run();
    }

    @Test
    public void uploadNewestFirstWithinCaps() throws Exception {
        init();
        String dir = task.getCacheDir();
        // onceWifi is what getDirLimits()[1] returns and acts as the per-run cap; dayWifi is
        // getSpaceLimits()[1] and acts as the daily cap. Both files below are 10 bytes.
        task.onceWifi = 15;
        task.dayWifi = 25;
        // keep1 matches this pattern and the task's own unique-name file is in the same directory;
        // the test expects neither to be sent or deleted.
        task.ignorePatterns.add("keep.*");
        write(dir, "Gps_x", "abcdefghij", 10000);
        write(dir, "Gps_y", "0123456789", 20000);
        write(dir, task.getUniqueName(), "working", 0);
        write(dir, "keep1", "kept", 0);

        // once cap: only the newest fits, the older one goes on the next run
        upload(false);
        // Gps_x (10 s old) is newer than Gps_y (20 s old) and its 10 bytes fit under 15; adding
        // Gps_y would make 20. The body arrives as the plain file text, without the encode
        // wrapper.
        assertEquals(Collections.singletonList("abcdefghij"), received);
        // Only the sent file has been deleted from the directory.
        assertEquals(new TreeSet<>(Arrays.asList("Gps_y", task.getUniqueName(), "keep1")), new TreeSet<>(names(dir)));
        upload(false);
        // This run sends the remaining file, bringing the day's total to 20 bytes.
        assertEquals(Arrays.asList("abcdefghij", "0123456789"), received);
        // the same names with their ages swapped, so newest first holds whatever the listing order
        task.dayWifi = 35;
        write(dir, "Gps_x", "ABCDEFGHIJ", 20000);
        write(dir, "Gps_y", "9876543210", 10000);
        // Gps_y is now the newer file, so it goes first; the day's total becomes 30.
        upload(false);
        assertEquals("9876543210", received.get(2));
        // day cap: 30 sent today, 10 more would pass 35
        upload(false);
        // Nothing is sent on this run.
        assertEquals(3, received.size());
        // Forcing skips the day cap, so the last file goes out and the day's total reaches 40.
        upload(true);
        assertEquals("ABCDEFGHIJ", received.get(3));
        // month cap: 40 sent in 30 days, both networks together
        task.dayWifi = 1000;
        task.month = 45;
        // With 40 bytes sent and month at 45, this 10-byte file would make 50, so it is expected
        // to stay on disk unsent.
        write(dir, "Gps_fourth", "0123456789", 0);
        upload(false);
        assertEquals(4, received.size());
        assertTrue(new File(dir, "Gps_fourth").exists());
    }

    @Test
    public void uploadStatsCountedThenReset() throws Exception {
        init();
        String dir = task.getCacheDir();
        File file = write(dir, "Gps_f", "abc", 0);
        // A successful upload of a file deletes that file.
        assertTrue(new UploadTask(task, file, "abc".getBytes(StandardCharsets.UTF_8), "test").upload());
        assertFalse(file.exists());
        // The local server now answers 500, so this 5-byte buffer upload fails; with retryCount 1
        // it is counted as a single failure.
        status = 500;
        assertFalse(new UploadTask(task, null, new byte[5], "test").upload());
        // On mobile the next 2-byte success is counted under the nwf fields, not the wf fields.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        status = 200;
        assertTrue(new UploadTask(task, null, new byte[2], "test").upload());
        // This 7-byte file stays in the directory and supplies dirFileCount and dirFileLen.
        write(dir, "Gps_g", "1234567", 0);

        // The monitor hands its stats to logStats, which appends them to task.logged.
        new MonitorUploadTask(task, "test").run();
        ReflowTask.ReflowStats s = task.logged.get(0);
        // One successful Wi-Fi file of 3 bytes: the raw length of "abc" is counted, not the 5-byte
        // encoded "<abc>".
        assertEquals(Arrays.asList(1L, 3L, 0L, 0L), Arrays.asList(s.wfFilesCount, s.wfFilesLen, s.wfFilesMin, s.wfFilesMax));
        // failures go to the Min (count) and Max (bytes) fields
        assertEquals(Arrays.asList(0L, 0L, 1L, 5L), Arrays.asList(s.wfBufCount, s.wfBufLen, s.wfBufMin, s.wfBufMax));
        assertEquals(Arrays.asList(1L, 2L, 0L, 0L), Arrays.asList(s.nwfBufCount, s.nwfBufLen, s.nwfBufMin, s.nwfBufMax));
        assertEquals(0L, s.nwfFilesCount);
        assertEquals(1, s.dirFileCount);
        assertEquals(7L, s.dirFileLen);

        // A second run right after the first expects every upload counter back at zero, so
        // counters are cleared once they have been logged.
        new MonitorUploadTask(task, "test").run();
        s = task.logged.get(1);
        assertEquals(Arrays.asList(0L, 0L, 0L, 0L), Arrays.asList(s.wfFilesCount, s.wfBufMax, s.nwfBufCount, s.nwfBufLen));
    }

    @Test
    public void prefsKeyLayout() {
        init();
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        // Arguments are task, file, bytes and success. A non-null file gives "file" keys and null
        // gives "buff"; the active network picks "nwf" or "wf"; success picks "suc" or "fail".
        MonitorUploadTask.recordUpload(task, new File("x"), new byte[4], false);
        setNetwork(ConnectivityManager.TYPE_WIFI);
        MonitorUploadTask.recordUpload(task, null, new byte[2], true);
        MonitorUploadTask.recordUpload(task, null, new byte[3], true);
        SharedPreferences prefs = app.getSharedPreferences("LocationSDK_Reflow", Context.MODE_PRIVATE);
        assertEquals(1L, prefs.getLong("Gps_Count_fail_nwf_file", -1));
        assertEquals(4L, prefs.getLong("Gps_SumSize_fail_nwf_file", -1));
        // The two Wi-Fi buffer successes add up to a count of 2 and a size of 2 + 3 = 5.
        assertEquals(2L, prefs.getLong("Gps_Count_suc_wf_buff", -1));
        assertEquals(5L, prefs.getLong("Gps_SumSize_suc_wf_buff", -1));
        // The key starts with the task name and the app version "2.5" that init supplies.
        assertEquals("Gps_2.5_1.0.0", task.getCacheKey());
    }

    @Test
    public void cleanupDeletesExpiredEmptyAndKeepsIgnored() throws Exception {
        init();
        String dir = task.getCacheDir();
        write(dir, "old", "x", 7200000);
        write(dir, "work_old", "x", 7200000);
        write(dir, "empty", "", 0);
        write(dir, "work", "x", 0);
        write(dir, "a", "x", 0);
        // Arguments, as this test uses them: directory, expiry 1 h, size cap, count cap, ignore
        // patterns. work_old is deleted even though it matches "work.*", so expiry applies to
        // ignored files too; the empty file goes whatever its age.
        ReflowUtil.cleanDir(dir, 3600000, 1000, 10, Collections.singletonList("work.*"));
        assertEquals(Arrays.asList("a", "work"), names(dir));
    }

    @Test
    public void cleanupCapsDeleteOldest() throws Exception {
        init();
        String dir = task.getCacheDir();
        write(dir, "n1", "x", 1000);
        write(dir, "n2", "x", 2000);
        write(dir, "n3", "x", 3000);
        write(dir, "ign", "x", 4000);
        List<String> ignore = Collections.singletonList("ign");
        // Three non-ignored files meet a count cap of 3; ign is not counted.
        ReflowUtil.cleanDir(dir, 3600000, 1000, 3, ignore);
        assertEquals(4, names(dir).size());
        // With a cap of 2 the oldest counted file, n3, is deleted, while ign survives even though
        // it is older still.
        ReflowUtil.cleanDir(dir, 3600000, 1000, 2, ignore);
        assertEquals(Arrays.asList("ign", "n1", "n2"), names(dir));
        // size: files are kept newest first while the kept size stays within the cap
        write(dir, "n1", "0123456789", 1000);
        write(dir, "n2", "0123456789", 2000);
        // n1 (10 bytes) fits under 15; adding n2 would make 20, so n2 is deleted.
        ReflowUtil.cleanDir(dir, 3600000, 15, 10, ignore);
        assertEquals(Arrays.asList("ign", "n1"), names(dir));
    }

    @Test
    public void locationLogLines() {
        init();
        // Expects an 8-digit and a 6-digit stamp, followed by the app version, app id, device id
        // and channel from init's AppInfo, with the remaining fields empty.
        assertTrue(LocationLog.buildLogRecord().matches("\\d{8}-\\d{6},,,2\\.5,app1,dev7,ch9,,[^,]*,,,"));
        List<String> lines = new ArrayList<>();
        LocationLog.setListener((level, log) -> lines.add(level + "|" + log));
        LocationLog.logMessage("hello");
        // Once the listener is null, messages are dropped and none reach the list.
        LocationLog.setListener(null);
        LocationLog.logMessage("dropped");
        assertEquals(1, lines.size());
        // Level 4, then "txLoc", a stamp with milliseconds, two numeric fields and the message.
        assertTrue(lines.get(0), lines.get(0).matches("4\\|txLoc,\\d{8}-\\d{6}:\\d{3},\\d+,\\d+,hello"));
    }

    @Test
    public void wifiSnapshotCachedAndSuspiciousRejected() {
        init();
        // These statics would otherwise carry a cached snapshot and query time over from an
        // earlier test.
        WifiUtil.cachedWifi = null;
        WifiUtil.lastQueryTime = 0;
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("a4:5e:61:12:23:34");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSSID("home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        WifiSnapshot first = WifiUtil.getWifiInfo();
        assertEquals("a4:5e:61:12:23:34", first.getBssid());
        assertEquals(-50, first.getRssi());
        assertTrue(first.getSsid().contains("home"));
        shadowOf(info).setBSSID("b4:5e:61:12:23:34");
        // The BSSID has changed, but the cached snapshot is still returned because the query time
        // is recent.
        assertSame(first, WifiUtil.getWifiInfo());
        // Moving the last query 11 s into the past makes the cache stale, so the next call reads
        // the new BSSID.
        WifiUtil.lastQueryTime -= 11000;
        assertEquals("b4:5e:61:12:23:34", WifiUtil.getWifiInfo().getBssid());

        shadowOf(info).setBSSID("02:00:00:00:00:00");
        WifiUtil.lastQueryTime -= 11000;
        // The test expects this BSSID to be rejected and the cache to be cleared, not kept.
        assertNull(WifiUtil.getWifiInfo());
        assertNull(WifiUtil.cachedWifi);
        shadowOf(info).setBSSID("a4:5e:61:12:23:34");
        WifiUtil.lastQueryTime -= 11000;
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        // A valid BSSID still gives null when the active network is mobile.
        assertNull(WifiUtil.getWifiInfo());
    }
}
