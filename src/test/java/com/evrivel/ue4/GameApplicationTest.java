/*
 * Tests of the game's app start: the SDK start, the market config, the network callback, the hot
 * patch of libUE4.so and the foreground/background state.
 */
package com.evrivel.ue4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belneria.hierarchy.googlepc.PcModeConfig;
import com.evrivel.ue4.network.NetworkChangedManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;

/**
 * Robolectric creates GameApplication and runs its onCreate once before each test, so a test that
 * calls onCreate runs the start a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {

    private GameApplication app;
    private File res;
    private File jniLibs;

    @Before
    public void setUp() {
        app = (GameApplication) RuntimeEnvironment.getApplication();
        File extDir = app.getExternalFilesDir(null);
        // Res is looked for under the external files directory when there is one and it exists,
        // and under the internal files directory otherwise.
        res = new File(extDir != null && extDir.exists() ? extDir : app.getFilesDir(), "Res");
        // getDir creates the private jniLibs directory if it is missing; the tests expect
        // libUE4.so to be installed there.
        jniLibs = app.getDir("jniLibs", Context.MODE_PRIVATE);
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static File write(File file, String content) throws Exception {
        // Creates missing parent folders such as Res or Download, so a test can lay out files at
        // any path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    private Set<ConnectivityManager.NetworkCallback> networkCallbacks() {
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks();
    }

    @Test
    public void networkStateStaysConnectedWhileAnyNetworkIsAvailable() {
        // This is the only callback registered so far, the one from the start that Robolectric
        // already ran.
        ConnectivityManager.NetworkCallback callback = networkCallbacks().iterator().next();
        Network wifi = ShadowNetwork.newInstance(101);
        Network cell = ShadowNetwork.newInstance(102);
        callback.onAvailable(wifi);
        callback.onAvailable(cell);
        // After wifi is lost, cell is still available, so the state stays connected; only losing
        // the last network clears it.
        callback.onLost(wifi);
        assertTrue(NetworkChangedManager.getInstance().isConnected);
        callback.onLost(cell);
        assertFalse(NetworkChangedManager.getInstance().isConnected);
    }

    @Test
    public void appStartRunsSdkStartMarketConfigAndNetworkCallback() {
        assertTrue(logged("Ads", "MobileAds initialized for " + app.getPackageName()));
        assertTrue(PcModeConfig.getInstance().isPcMode());
        // The whole logged line must match, so a change in any market config value or in the order
        // of the values fails this test.
        assertTrue(logged("MarketSDK", "af_dev_key=placeholder-appsflyer-dev-key, template_id=placeholder-template-id, "
                + "fb_app_id=placeholder-facebook-app-id, adjust_app_token=placeholder-adjust-token, "
                + "adjust_charge_event_token=placeholder-adjust-charge-event-token, "
                + "AppMetrica_API_KEY=placeholder-appmetrica-api-key, is_firebase_event=firebase, "
                + "is_unified_event=unified, is_auto_track_purchase_event=true, is_fb_track_purchase_event=false"));
        assertEquals(1, networkCallbacks().size());
    }

    @Test
    public void hotPatchInResReplacesLibUE4AndStartGoesOnWhenClassLoaderRefuses() throws Exception {
        File update = write(new File(res, "libUE4_update.so"), "patched");
        write(new File(jniLibs, "libUE4.so"), "old");

        // Runs the app start a second time, on top of the one Robolectric already ran.
        app.onCreate();

        assertFalse(update.exists());
        assertFalse(new File(jniLibs, "libUE4_update.so").exists());
        assertEquals("patched", new String(Files.readAllBytes(new File(jniLibs, "libUE4.so").toPath()), "UTF-8"));
        // Adding the new library path is refused under Robolectric; the start only logs this and
        // goes on.
        assertTrue(logged("UE", "[HotPatcher]installNativeLibraryPath error"));
        // One callback comes from each start: the first from Robolectric's start and the second
        // from the onCreate above.
        assertEquals(2, networkCallbacks().size());
    }

    @Test
    public void hotPatchBranches() throws Exception {
        // Each step below depends on the files that the step before it left behind, so the steps
        // cannot be reordered.
        File libUE4 = new File(jniLibs, "libUE4.so");
        write(new File(res, "data.pak"), "res");

        // a library in the shared public Download folder is never taken
        File shared = write(new File(Environment.getExternalStorageDirectory(), "Download/libUE4_update.so"), "other app");
        app.onCreate();
        assertTrue(shared.exists());
        assertFalse(libUE4.exists());

        // from the app's own Download folder beside Res, with Res present: installed
        File download = write(new File(res.getParentFile(), "Download/libUE4_update.so"), "dl");
        app.onCreate();
        assertFalse(download.exists());
        assertTrue(libUE4.exists());

        // the apk is newer than the installed library: library and Res are deleted
        assertTrue(libUE4.setLastModified(1000L));
        app.onCreate();
        assertFalse(libUE4.exists());
        assertFalse(res.exists());

        // from the Download folder without Res: copied, then deleted
        write(download, "dl");
        // Res is already gone here, since the step before deleted it.
        app.onCreate();
        assertFalse(download.exists());
        assertFalse(new File(jniLibs, "libUE4_update.so").exists());
        assertFalse(libUE4.exists());

        // an installed library without Res is deleted
        write(libUE4, "old");
        app.onCreate();
        assertFalse(libUE4.exists());

        // a patch in Res older than the apk is not installed: the copy and Res are deleted
        write(new File(res, "data.pak"), "res");
        assertTrue(write(new File(res, "libUE4_update.so"), "stale").setLastModified(1000L));
        app.onCreate();
        assertFalse(libUE4.exists());
        assertFalse(new File(jniLibs, "libUE4_update.so").exists());
        assertFalse(res.exists());
    }

    @Test
    public void foregroundAndBackgroundFollowProcessLifecycle() {
        // Starts ProcessLifecycleOwner through its initializer provider, so process lifecycle
        // events reach the app in this test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Idling the main looper delivers the queued start and resume events of the process.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameApplication.isAppInForeground());
        assertFalse(GameApplication.isAppInBackground());

        controller.pause().stop();
        // ProcessLifecycleOwner sends its stop event only about 700 ms after the last activity
        // stops, so a full second of looper time is let pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(GameApplication.isAppInForeground());
        assertTrue(GameApplication.isAppInBackground());
    }
}
